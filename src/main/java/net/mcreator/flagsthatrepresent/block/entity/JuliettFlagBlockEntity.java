/*
 * Binds the type JULIETT_FLAG, fetched through get() for every new instance, to FlagBlockEntity
 * along with the block's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class JuliettFlagBlockEntity extends FlagBlockEntity {
	public JuliettFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.JULIETT_FLAG.get(), pos, state);
	}
}
