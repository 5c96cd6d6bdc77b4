/*
 * Tests which animation states the renderer starts for a flag, by placing blocks around it and
 * parsing the output of the render command. The results tie states to the procedures: 0 for a pole
 * below, 1 for a pole behind, 2 for a pole above, 3 for a solid block behind, and 4 + n for a
 * block flagForm n from 0 to 10, so the default 0 gives 4. A player flagForm of 999999 adds states
 * 15 to 25.
 */
package net.mcreator.flagsthatrepresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.mcreator.flagsthatrepresent.procedures.FlagAnim0PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagStill1R2PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.IronPoleSidePlaybackConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;

class PlaybackConditionsTest {
	/** Places a flag at x, 64, 0 facing east (its back to x - 1) and the given blocks, then says which states its renderer started. */
	private static String started(Launcher launcher, int x, String... blocksAround) {
		launcher.run("place flag_of_vietnam " + x + " 64 0 west");
		for (String block : blocksAround)
			launcher.run("place " + block + " west");
		return rendered(launcher, x);
	}

	private static String rendered(Launcher launcher, int x) {
		String drawn = launcher.run("render " + x + " 64 0");
		// 26 is the length of the marker text, so the substring starts just past it and ends
		// before the cubes line, giving for example "0, 4".
		return drawn.substring(drawn.indexOf("animation states started: ") + 26, drawn.indexOf("\ncubes"));
	}

	@Test
	void anIronPoleBelowBehindOrAboveStartsItsOwnState() {
		Launcher launcher = Launcher.boot();
		assertEquals("0, 4", started(launcher, 0, "iron_pole 0 63 0"));
		assertEquals("1, 4", started(launcher, 10, "iron_pole 9 64 0"));
		assertEquals("2, 4", started(launcher, 20, "iron_pole 20 65 0"));
		assertEquals("4", started(launcher, 30, "iron_pole 31 64 0"), "a pole in front of the flag");
	}

	@Test
	void aFlagHungOnAWallStartsTheStillState() {
		Launcher launcher = Launcher.boot();
		// A block that is neither air nor a pole counts as a wall, so the pole base behind starts
		// state 3.
		assertEquals("3, 4", started(launcher, 0, "iron_pole_base -1 64 0"));
		assertEquals("1, 4", started(launcher, 10, "iron_pole 9 64 0"), "a pole behind is no wall");
		assertEquals("4", started(launcher, 20), "air behind is no wall");
	}

	@Test
	void theFlagFormOnTheBlockPicksOneOfStates4To14() {
		Launcher launcher = Launcher.boot();
		for (int form = 0; form <= 11; form++) {
			launcher.run("place flag_of_vietnam 0 64 0 west");
			// flagForm is overwritten after placing. Forms 0 to 10 start state form + 4, and 11
			// starts none because no block procedure tests for 11.
			launcher.level.getBlockEntity(new BlockPos(0, 64, 0)).getPersistentData().putDouble("flagForm", form);
			assertEquals(form <= 10 ? String.valueOf(form + 4) : "none", rendered(launcher, 0), "flagForm " + form);
		}
	}

	@Test
	void thePlayersFlagForm999999StartsStates15To25() {
		Launcher launcher = Launcher.boot();
		launcher.player.getPersistentData().putDouble("flagForm", 999999);
		// This flagForm is read from the player, so the block's default form 0 still starts 4
		// alongside states 15 to 25.
		assertEquals("4, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25", started(launcher, 0));
	}

	@Test
	void conditionsAtAPlaceWithoutAFlagHoldNone() {
		Launcher launcher = Launcher.boot();
		// 0, 64, 0 holds no flag. Each procedure must return false without throwing: FlagAnim0
		// through its -1 read, the other two through their FlagBlock check.
		launcher.run("place iron_pole_base -1 64 0 west");
		assertFalse(FlagAnim0PlaybackConditionProcedure.execute(launcher.level, 0, 64, 0));
		assertFalse(IronPoleSidePlaybackConditionProcedure.execute(launcher.level, 0, 64, 0));
		assertFalse(FlagStill1R2PlaybackConditionProcedure.execute(launcher.level, 0, 64, 0));
	}
}
