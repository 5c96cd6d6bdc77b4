/*
 * Registers the layer definitions of five flag pole models with the client renderer event, pairing
 * each model's LAYER_LOCATION with its createBodyLayer factory.
 */
package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole_blank;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole_l;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole_long;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole_nepal;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static handler on the mod event bus for the client distribution only, so these
 * registrations never run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagsThatRepresentModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelflag_pole_l.LAYER_LOCATION, Modelflag_pole_l::createBodyLayer);
		event.registerLayerDefinition(Modelflag_pole_long.LAYER_LOCATION, Modelflag_pole_long::createBodyLayer);
		event.registerLayerDefinition(Modelflag_pole_blank.LAYER_LOCATION, Modelflag_pole_blank::createBodyLayer);
		event.registerLayerDefinition(Modelflag_pole.LAYER_LOCATION, Modelflag_pole::createBodyLayer);
		event.registerLayerDefinition(Modelflag_pole_nepal.LAYER_LOCATION, Modelflag_pole_nepal::createBodyLayer);
	}
}
