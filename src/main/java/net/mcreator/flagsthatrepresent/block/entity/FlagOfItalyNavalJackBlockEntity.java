/*
 * Block entity for this flag block; it only passes the FLAG_OF_ITALY_NAVAL_JACK type, position and
 * state to FlagBlockEntity, which holds all behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfItalyNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfItalyNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ITALY_NAVAL_JACK.get(), pos, state);
	}
}
