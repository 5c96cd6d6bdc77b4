/*
 * Binds FlagBlockEntity to one type: the constructor fetches FLAG_OF_CHINA_PR_NAVAL from
 * FlagsThatRepresentModBlockEntities on each call and passes it, with position and state, to the
 * superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfChinaPRNavalBlockEntity extends FlagBlockEntity {
	public FlagOfChinaPRNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_PR_NAVAL.get(), pos, state);
	}
}
