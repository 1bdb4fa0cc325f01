// Stand-in for Forge 1.12.2.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Unlike Forge's, holds no player, only the renderer.
 */
public class RenderPlayerEvent extends net.minecraftforge.fml.common.eventhandler.Event {
    private final RenderPlayer renderer;

    public RenderPlayerEvent(RenderPlayer renderer) { this.renderer = renderer; }
    public RenderPlayer getRenderer() { return renderer; }

    public static class Post extends RenderPlayerEvent {
        public Post(RenderPlayer renderer) { super(renderer); }
    }
}
