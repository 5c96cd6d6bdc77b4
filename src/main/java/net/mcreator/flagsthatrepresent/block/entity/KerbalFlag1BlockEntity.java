/*
 * Hands the registered type KERBAL_FLAG_1, resolved with get() at each construction, to
 * FlagBlockEntity with position and state; adds nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class KerbalFlag1BlockEntity extends FlagBlockEntity {
	public KerbalFlag1BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.KERBAL_FLAG_1.get(), pos, state);
	}
}
