/*
 * Thin subclass supplying the FLAG_OF_GENOSHA type to FlagBlockEntity. All stored data and
 * behaviour are inherited from the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGenoshaBlockEntity extends FlagBlockEntity {
	public FlagOfGenoshaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GENOSHA.get(), pos, state);
	}
}
