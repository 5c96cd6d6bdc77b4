/*
 * Plain block built from default BlockBehaviour properties, with no overridden behaviour.
 */
package net.mcreator.flagsthatrepresent.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IronPoleBlock extends Block {
	public IronPoleBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
