/*
 * Constructor-only subclass that resolves FLAG_OF_FUJIAN_PEOPLES_GOVERNMENT and passes it, with
 * position and block state, to FlagBlockEntity, inheriting all behaviour and data.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFujianPeoplesGovernmentBlockEntity extends FlagBlockEntity {
	public FlagOfFujianPeoplesGovernmentBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FUJIAN_PEOPLES_GOVERNMENT.get(), pos, state);
	}
}
