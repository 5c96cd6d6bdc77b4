/*
 * Creates the block entity for the Martinique Ipseite flag, inheriting everything.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMartiniqueIpseiteBlockEntity extends FlagBlockEntity {
	public FlagOfMartiniqueIpseiteBlockEntity(BlockPos pos, BlockState state) {
		// FLAG_OF_MARTINIQUE_IPSEITE is the only thing distinguishing it from the other Martinique
		// entities.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MARTINIQUE_IPSEITE.get(), pos, state);
	}
}
