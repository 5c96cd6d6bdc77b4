/*
 * Tests placing flags with the Launcher's place command. A flag faces opposite the direction the
 * player looks, and each flag block creates a block entity of its own class and of the type
 * registered under the block's own name.
 */
package net.mcreator.flagsthatrepresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.flagsthatrepresent.block.FlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfVietnamBlockEntity;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class PlaceFlagTest {
	@Test
	void aPlacedFlagFacesThePlacerWithItsOwnBlockEntity() {
		Launcher launcher = Launcher.boot();
		// Looking west places the flag facing east, toward the player.
		assertEquals("Placed flags_that_represent:flag_of_vietnam at 0 64 0, facing=east, block entity FlagOfVietnamBlockEntity of type flags_that_represent:flag_of_vietnam\n",
				launcher.run("place flag_of_vietnam 0 64 0 west"));
		BlockEntity placed = launcher.level.getBlockEntity(new BlockPos(0, 64, 0));
		assertEquals(FlagOfVietnamBlockEntity.class, placed.getClass());
		assertSame(FlagsThatRepresentModBlockEntities.FLAG_OF_VIETNAM.get(), placed.getType());
	}

	@Test
	void aFlagFacesAgainstEveryWayThePlayerLooks() {
		Launcher launcher = Launcher.boot();
		for (Direction looking : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
			launcher.run("place white_flag 0 64 0 " + looking.getName());
			assertEquals(looking.getOpposite(), launcher.level.getBlockState(new BlockPos(0, 64, 0)).getValue(FlagBlock.FACING));
		}
	}

	@Test
	void everyFlagGetsTheBlockEntityTypeRegisteredUnderItsOwnName() {
		Launcher launcher = Launcher.boot();
		int flags = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Positions step two blocks along x by the flag count, and a non-flag block does not
			// raise the count, so the next flag is placed on the same spot.
			BlockPos pos = new BlockPos(flags * 2, 64, 0);
			launcher.run("place " + ForgeRegistries.BLOCKS.getKey(block) + " " + pos.getX() + " 64 0 north");
			BlockEntity placed = launcher.level.getBlockEntity(pos);
			if (!(block instanceof FlagBlock)) {
				// Only the few non-flag blocks reach here, and none of them may have a block
				// entity; StartTest counts 1,634 blocks against 1,631 block entity types.
				assertNull(placed, "an iron pole has no block entity");
				continue;
			}
			assertEquals(ForgeRegistries.BLOCKS.getKey(block), ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(placed.getType()));
			// replace changes every "Block" in the name, so a block class XBlock must pair with
			// XBlockEntity.
			assertEquals(block.getClass().getSimpleName().replace("Block", "BlockEntity"), placed.getClass().getSimpleName());
			flags++;
		}
		// This must match the 1,631 block entity types that StartTest expects.
		assertEquals(1631, flags);
	}
}
