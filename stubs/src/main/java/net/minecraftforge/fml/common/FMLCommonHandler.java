// Stand-in for Forge 1.12.2's FMLCommonHandler: a connection's world thread (the client's here).
package net.minecraftforge.fml.common;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() { return INSTANCE; }

    public net.minecraft.util.IThreadListener getWorldThread(net.minecraft.network.INetHandler handler) {
        return net.minecraft.client.Minecraft.func_71410_x();
    }
}
