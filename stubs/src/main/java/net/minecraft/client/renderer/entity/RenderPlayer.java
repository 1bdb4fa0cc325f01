// Stand-in for Minecraft 1.12.2's RenderPlayer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelPlayer;

public class RenderPlayer extends RenderLivingBase<net.minecraft.client.entity.AbstractClientPlayer> {
    public RenderPlayer() { super(new ModelPlayer()); }

    @Override public ModelPlayer func_177087_b() { return (ModelPlayer) super.func_177087_b(); }
}
