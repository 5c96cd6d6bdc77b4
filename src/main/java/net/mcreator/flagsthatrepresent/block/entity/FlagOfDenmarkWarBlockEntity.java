/*
 * Gives FlagBlockEntity the FLAG_OF_DENMARK_WAR type with the position and state it receives, so
 * the entity reports that type and nothing more.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDenmarkWarBlockEntity extends FlagBlockEntity {
	public FlagOfDenmarkWarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DENMARK_WAR.get(), pos, state);
	}
}
