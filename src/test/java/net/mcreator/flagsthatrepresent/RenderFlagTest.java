/*
 * Tests the output of the Launcher's render command for placed flags: the texture bound, the turn
 * about Y, the animation states started and the number of cubes drawn.
 */
package net.mcreator.flagsthatrepresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.flagsthatrepresent.block.FlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RenderFlagTest {
	@Test
	void aPlacedFlagIsDrawnThroughItsRegisteredRenderer() {
		Launcher launcher = Launcher.boot();
		launcher.run("place flag_of_vietnam 0 64 0 west");
		// A flag facing east is turned 90 degrees, and the lone state 4 comes from the default
		// flagForm 0.
		assertEquals("texture: flags_that_represent:textures/block/flag_of_vietnam.png\nturn about Y: 90 degrees\nanimation states started: 4\ncubes drawn: 9\n",
				launcher.run("render 0 64 0"));
		launcher.run("place iron_pole 0 63 0 west");
		// A pole below adds state 0 without removing 4.
		assertTrue(launcher.run("render 0 64 0").contains("animation states started: 0, 4\n"));
	}

	@Test
	void aFlagOfAnEarlierPeriodIsDrawnWithThatPeriodsTexture() {
		Launcher launcher = Launcher.boot();
		launcher.run("place flag_of_lesotho_1987 0 64 0 north");
		launcher.run("place flag_of_philippines_fourth_republic 2 64 0 north");
		assertTrue(launcher.run("render 0 64 0").startsWith("texture: flags_that_represent:textures/block/flag_of_lesotho_1987.png\n"));
		assertTrue(launcher.run("render 2 64 0").startsWith("texture: flags_that_represent:textures/block/flag_of_philippines_fourth_republic.png\n"));
	}

	@Test
	void everyFlagBakesItsPoleModelBindsATextureAndPlaysTheDefaultForm() {
		Launcher launcher = Launcher.boot();
		int flags = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (!(block instanceof FlagBlock))
				continue;
			// Flags are spaced two blocks apart along x, so no flag stands next to another.
			launcher.run("place " + ForgeRegistries.BLOCKS.getKey(block) + " " + flags * 2 + " 64 0 north");
			String drawn = launcher.run("render " + flags * 2 + " 64 0");
			// (?s) lets the middle of the pattern span lines; each flag must draw 9, 19 or 21
			// cubes and, with nothing around it, start only state 4.
			assertTrue(drawn.matches("texture: flags_that_represent:textures/block/[a-z0-9_-]+\\.png\n(?s).*animation states started: 4\ncubes drawn: (9|19|21)\n"), drawn);
			flags++;
		}
		assertEquals(1631, flags);
	}
}
