/*
 * Block entity for this flag block; all behaviour is inherited from FlagBlockEntity, which
 * receives the FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR type, position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJabalShammarEmirateVarBlockEntity extends FlagBlockEntity {
	public FlagOfJabalShammarEmirateVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR.get(), pos, state);
	}
}
