/*
 * Declares the flag_hoist and wrench_turn sound events through a deferred register for the
 * sound-event registry under the flags_that_represent namespace.
 */
package net.mcreator.flagsthatrepresent.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FlagsThatRepresentModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "flags_that_represent");
	/**
	 * The supplier runs only at registration time, and its ResourceLocation repeats the namespace
	 * and the registered name.
	 */
	public static final RegistryObject<SoundEvent> FLAG_HOIST = REGISTRY.register("flag_hoist", () -> SoundEvent.m_262824_(new ResourceLocation("flags_that_represent", "flag_hoist")));
	public static final RegistryObject<SoundEvent> WRENCH_TURN = REGISTRY.register("wrench_turn", () -> SoundEvent.m_262824_(new ResourceLocation("flags_that_represent", "wrench_turn")));
}
