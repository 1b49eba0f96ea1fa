package jaldeto;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import jaldeto.entity.renderer.OrderlurkClownEntityRenderer;

/**
 * Reads ORDERLURK_CLOWN_ENTITY, so the common initializer must already have assigned it, or the
 * renderer is registered against null.
 */
@Environment(EnvType.CLIENT)
public class OrderlurkClownClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register the entity renderer using Fabric API
		EntityRendererRegistry.register(OrderlurkClown.ORDERLURK_CLOWN_ENTITY, OrderlurkClownEntityRenderer::new);
	}
}
