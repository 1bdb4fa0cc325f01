// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() { return INSTANCE; }

    /** The client's thread here, whichever connection is asked for. */
    public Minecraft getWorldThread(net.minecraft.network.INetHandler handler) { return Minecraft.func_71410_x(); }
}
