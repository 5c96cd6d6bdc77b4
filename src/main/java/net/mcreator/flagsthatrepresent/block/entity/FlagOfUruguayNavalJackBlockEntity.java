/*
 * Subclass of FlagBlockEntity that only supplies a block entity type; everything else comes from
 * the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUruguayNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfUruguayNavalJackBlockEntity(BlockPos pos, BlockState state) {
		// Calls get() on FLAG_OF_URUGUAY_NAVAL_JACK per construction and passes the result up
		// together with the given position and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_URUGUAY_NAVAL_JACK.get(), pos, state);
	}
}
