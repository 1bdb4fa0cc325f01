// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.entity;

public class AbstractClientPlayer extends net.minecraft.entity.player.EntityPlayer {
    public AbstractClientPlayer(net.minecraft.world.World world) { super(world); }
}
