/*
 * Block entity that inherits all its behaviour from FlagBlockEntity; the constructor only binds
 * each instance to the registered FLAG_OF_OTTOMAN_EMPIRE type, resolved through get().
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfOttomanEmpireBlockEntity extends FlagBlockEntity {
	public FlagOfOttomanEmpireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE.get(), pos, state);
	}
}
