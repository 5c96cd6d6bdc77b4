/*
 * Block entity that inherits all its behaviour from FlagBlockEntity; the constructor only binds
 * each instance to the registered FLAG_OF_PAYS_DE_LA_LOIRE type, resolved through get().
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPaysDeLaLoireBlockEntity extends FlagBlockEntity {
	public FlagOfPaysDeLaLoireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PAYS_DE_LA_LOIRE.get(), pos, state);
	}
}
