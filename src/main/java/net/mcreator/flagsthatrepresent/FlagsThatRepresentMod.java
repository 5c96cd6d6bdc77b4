/*
 * Entry point that Forge loads for the mod id flags_that_represent. Its constructor takes the mod
 * event bus and attaches the mod's deferred registers for sounds, blocks, block entities, items
 * and creative tabs.
 */
package net.mcreator.flagsthatrepresent;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModItems;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModSounds;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("flags_that_represent")
public class FlagsThatRepresentMod {
	public FlagsThatRepresentMod() {
		// Attach the registers here, while the mod is being built, because the bus fires its
		// registration events only after constructors have run.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		FlagsThatRepresentModSounds.REGISTRY.register(bus);
		FlagsThatRepresentModBlocks.REGISTRY.register(bus);
		FlagsThatRepresentModBlockEntities.REGISTRY.register(bus);
		FlagsThatRepresentModItems.REGISTRY.register(bus);
		FlagsThatRepresentModTabs.REGISTRY.register(bus);
	}
}
