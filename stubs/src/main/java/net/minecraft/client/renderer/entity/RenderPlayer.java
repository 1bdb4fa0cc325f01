// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelPlayer;

public class RenderPlayer extends RenderLivingBase<net.minecraft.client.entity.AbstractClientPlayer> {
    /**
     * Takes no render manager, unlike the game's RenderPlayer constructor, which needs one.
     */
    public RenderPlayer() { super(new ModelPlayer()); }
}
