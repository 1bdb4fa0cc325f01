// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.StatBase;

public class EntityPlayer extends net.minecraft.entity.EntityLivingBase {
    private final Map<StatBase, Integer> stats = new HashMap<>();

    public EntityPlayer(net.minecraft.world.World world) { super(world); }
    public void func_71029_a(StatBase stat) { stats.merge(stat, 1, Integer::sum); }
    /**
     * The game has no such method; this counts how often func_71029_a was called with the stat.
     */
    public int stat(StatBase stat) { return stats.getOrDefault(stat, 0); }
}
