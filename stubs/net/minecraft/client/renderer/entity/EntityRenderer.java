// Stand-in for Minecraft: nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    public float f_114477_;

    /**
     * Ignores the context; Minecraft takes the dispatcher and font from it.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) { }

    public abstract void render(T entity);
}
