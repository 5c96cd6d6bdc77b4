/*
 * Checks the English language file against the registries. Tabs and items show their names from
 * it, and its keys must equal the description ids of every registered block and item plus each mod
 * tab, with none missing and none extra.
 */
package net.mcreator.flagsthatrepresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LangFileTest {
	@Test
	void tabsAndFlagsShowTheirNames() {
		Launcher launcher = Launcher.boot();
		String tabs = launcher.run("tabs");
		for (String title : List.of("Other Flags (flags_that_represent:other_flags_tab)", "Regional Flags (flags_that_represent:regional_flags_tab)",
				"Historical Flags (flags_that_represent:historical_flags_tab)", "Country Flags (flags_that_represent:country_flags_tab)"))
			assertTrue(tabs.contains(title), tabs);
		launcher.run("give flag_of_new_zealand");
		assertEquals("slot 0: 1 x Flag of New Zealand (flags_that_represent:flag_of_new_zealand)\n", launcher.run("inventory"));
	}

	@Test
	void everyBlockItemAndTabHasANameAndTheFileNoOtherKey() throws Exception {
		Launcher launcher = Launcher.boot();
		Set<String> keys;
		// The file is read as UTF-8 from the classpath, and only its top-level keys are kept.
		try (Reader reader = new InputStreamReader(LangFileTest.class.getResourceAsStream("/assets/flags_that_represent/lang/en_us.json"), StandardCharsets.UTF_8)) {
			keys = JsonParser.parseReader(reader).getAsJsonObject().keySet();
		}
		Set<String> named = new HashSet<>();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			named.add(block.getDescriptionId());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			named.add(item.getDescriptionId());
		// The first tab id is skipped; StartTest shows it is minecraft:tools_and_utilities, which
		// this file does not name.
		for (ResourceLocation tab : launcher.tabIds.subList(1, launcher.tabIds.size()))
			named.add("item_group." + tab.getNamespace() + "." + tab.getPath());
		// Two one-way differences are taken: missing holds registry names that have no key, and
		// unused holds keys that nothing registered asks for, so a failure shows which side is out
		// of step.
		Set<String> missing = new HashSet<>(named);
		missing.removeAll(keys);
		assertEquals(Set.of(), missing);
		Set<String> unused = new HashSet<>(keys);
		unused.removeAll(named);
		assertEquals(Set.of(), unused);
	}
}
