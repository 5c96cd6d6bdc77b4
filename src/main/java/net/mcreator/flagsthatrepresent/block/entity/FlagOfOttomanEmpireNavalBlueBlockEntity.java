/*
 * Block entity that adds nothing to FlagBlockEntity; it forwards position and state together with
 * the FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE type, resolved through get() per construction.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfOttomanEmpireNavalBlueBlockEntity extends FlagBlockEntity {
	public FlagOfOttomanEmpireNavalBlueBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE.get(), pos, state);
	}
}
