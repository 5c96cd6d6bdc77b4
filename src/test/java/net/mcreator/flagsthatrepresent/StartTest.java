/*
 * Checks what booting registers: one mod, the counts of sounds, blocks, block entity types and
 * items, and the order and size of each creative tab.
 */
package net.mcreator.flagsthatrepresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theStartFillsEveryRegisterAndEveryTab() {
		Launcher launcher = Launcher.boot();
		assertEquals(1, launcher.mods.size());
		assertEquals(2, ForgeRegistries.SOUND_EVENTS.getValues().size());
		// 1,631 flags, each with a block entity type, plus three other blocks.
		assertEquals(1634, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(1631, ForgeRegistries.BLOCK_ENTITY_TYPES.getValues().size());
		// Building a tab fails on an entry whose block has no item, so every listed flag has one.
		assertEquals(List.of("minecraft:tools_and_utilities", "flags_that_represent:other_flags_tab", "flags_that_represent:regional_flags_tab", "flags_that_represent:historical_flags_tab",
				"flags_that_represent:country_flags_tab"), launcher.tabIds.stream().map(ResourceLocation::toString).toList());
		// The sizes follow tabIds order, so the 5 belongs to the vanilla tools tab, which the next
		// check shows holds only the five tools.
		assertEquals(List.of(5, 587, 746, 278, 213), launcher.tabs.stream().map(tab -> tab.getDisplayItems().size()).toList());
		assertEquals(List.of("animation_adjuster", "flag_enlarger", "flag_rig", "pole_remover", "turning_wrench"),
				launcher.tabs.get(0).getDisplayItems().stream().map(ItemStack::getItem).map(item -> ForgeRegistries.ITEMS.getKey(item).getPath()).toList());
		// 1,632 flags and poles listed in the tabs, and the five tools.
		assertEquals(1637, ForgeRegistries.ITEMS.getValues().size());
		// The tabs command must report the same count that getDisplayItems gives for the country
		// tab.
		assertTrue(launcher.run("tabs").contains("(flags_that_represent:country_flags_tab): 213 items"));
	}
}
