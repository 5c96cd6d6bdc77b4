/*
 * Block entity that inherits all its behaviour from FlagBlockEntity; the constructor only binds
 * each instance to the registered FLAG_OF_OTTOMAN_EMPIRE_NAVAL type, resolved through get().
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfOttomanEmpireNavalBlockEntity extends FlagBlockEntity {
	public FlagOfOttomanEmpireNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE_NAVAL.get(), pos, state);
	}
}
