/*
 * Tests the /flag command through the Launcher harness: each call swaps one plain coloured flag in
 * the player's inventory for the named flag. held() turns the inventory into a count per item
 * path, so a whole inventory can be compared with map equality. Each test boots a fresh Launcher
 * and expects an empty inventory at the start, so inventories don't carry over from one test to
 * the next.
 */
package net.mcreator.flagsthatrepresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class FlagCommandTest {
	/**
	 * The plain flag colours in the order the command takes them. The second test gives them in
	 * reverse, so the order of the slots can't account for the result.
	 */
	private static final String[] COLOURS = {"white", "light_grey", "grey", "black", "brown", "red", "orange", "yellow", "lime", "green", "cyan", "blue", "light_blue", "pink",
			"magenta", "purple"};

	/** What the player holds, by item name. */
	private static Map<String, Integer> held(Launcher launcher) {
		// A TreeMap keeps the keys sorted, so a failed assertion prints each inventory in the same
		// order every time.
		Map<String, Integer> held = new TreeMap<>();
		Inventory inventory = launcher.player.getInventory();
		// Main slots, armour and offhand are all counted, so a flag that lands in any of them
		// still shows, and merge sums stacks of the same item.
		for (List<ItemStack> part : List.of(inventory.items, inventory.armor, inventory.offhand))
			for (ItemStack stack : part)
				if (!stack.isEmpty())
					held.merge(ForgeRegistries.ITEMS.getKey(stack.getItem()).getPath(), stack.getCount(), Integer::sum);
		return held;
	}

	@Test
	void theFlagCommandTurnsAPlainFlagIntoTheNamedFlag() {
		Launcher launcher = Launcher.boot();
		launcher.run("give white_flag");
		launcher.run("give red_flag");
		// White and red were given, and white is taken first, which leaves red_flag behind.
		assertEquals("Ran /flag aberdeen (0)\n", launcher.run("/flag aberdeen"));
		assertEquals(Map.of("red_flag", 1, "flag_of_aberdeen", 1), held(launcher));
		launcher.run("/flag charlie");
		assertEquals(Map.of("flag_of_aberdeen", 1, "charlie_flag", 1), held(launcher));
		// With no plain flag left, the command still runs but sends a red-coloured chat message
		// and changes nothing, as the next assertions confirm.
		assertEquals("Ran /flag aberdeen (0)\n[chat] \u00a7cNo base flag found!\n", launcher.run("/flag aberdeen"));
		// An unknown flag name is refused outright, so the command never runs.
		assertTrue(launcher.run("/flag no_such_flag").startsWith("Command refused: "));
		assertEquals(Map.of("flag_of_aberdeen", 1, "charlie_flag", 1), held(launcher));
	}

	@Test
	void plainFlagsAreTakenWhiteFirstAndPurpleLast() {
		Launcher launcher = Launcher.boot();
		// The flags are given from purple down to white.
		for (int i = COLOURS.length - 1; i >= 0; i--)
			launcher.run("give " + COLOURS[i] + "_flag");
		// After n calls the first n colours are gone and n Wales flags are held; for example,
		// after 3 calls white, light_grey and grey have been used.
		for (int taken = 1; taken <= COLOURS.length; taken++) {
			launcher.run("/flag wales");
			Map<String, Integer> expected = new TreeMap<>(Map.of("flag_of_wales", taken));
			for (int i = taken; i < COLOURS.length; i++)
				expected.put(COLOURS[i] + "_flag", 1);
			assertEquals(expected, held(launcher), "after " + taken + " calls");
		}
	}

	@Test
	void eachCallTakesOnePlainFlag() {
		Launcher launcher = Launcher.boot();
		launcher.run("give blue_flag 3");
		launcher.run("/flag wales");
		assertEquals(Map.of("blue_flag", 2, "flag_of_wales", 1), held(launcher));
	}

	@Test
	void theMendedProceduresGiveTheirOwnFlags() {
		// Each name maps to the item its procedure should give; several of them, such as
		// charlie_flag and lima_flag, don't follow the flag_of_ pattern.
		Map<String, String> gives = Map.ofEntries(Map.entry("australia_aboriginal", "flag_of_australia_aboriginal"), Map.entry("azerbaijan_ssr", "flag_of_azerbaijan_ssr"),
				Map.entry("bosnia_and_herzegovina", "flag_of_bosnia_and_herzegovina"), Map.entry("calgary", "flag_of_calgary"), Map.entry("chagatai_khanate", "flag_of_chagatai_khanate"),
				Map.entry("charlie", "charlie_flag"), Map.entry("guadeloupe_var", "flag_of_guadeloupe_var"), Map.entry("honduras", "flag_of_honduras"),
				Map.entry("isle_of_wight", "flag_of_isle_of_wight"), Map.entry("lima_ims", "lima_flag"), Map.entry("philippines_war", "flag_of_philippines_war"),
				Map.entry("provence_alpes_cote_d_azur", "flag_of_provence_alpes_cote_d_azur"), Map.entry("republia", "flag_of_republia"),
				Map.entry("romania_naval_jack", "flag_of_romania_naval_jack"), Map.entry("russia_tsardom_civil", "flag_of_russia_tsardom_civil"),
				Map.entry("saxe_coburg_and_gotha_duchy", "flag_of_saxe_coburg_and_gotha_duchy"), Map.entry("straw_hats_jolly_roger", "straw_hats_jolly_roger_flag"),
				Map.entry("toronto", "flag_of_toronto"), Map.entry("upper_austria", "flag_of_upper_austria"), Map.entry("uzbekistan_air_force", "flag_of_uzbekistan_air_force"),
				Map.entry("wiener_neustadt", "flag_of_wiener_neustadt"), Map.entry("yellow_racing", "yellow_racing_flag"), Map.entry("zulu", "zulu_flag"));
		// Map.ofEntries already throws on a duplicate key, so this count catches an entry that was
		// dropped.
		assertEquals(23, gives.size());
		gives.forEach((name, flag) -> {
			// A fresh boot for each name means only one white flag is ever present to be swapped.
			Launcher launcher = Launcher.boot();
			launcher.run("give white_flag");
			launcher.run("/flag " + name);
			assertEquals(Map.of(flag, 1), held(launcher), "/flag " + name);
		});
	}
}
