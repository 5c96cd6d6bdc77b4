/*
 * Exchanges one base-colour flag in a player's inventory for one Cabo Verde flag. `execute` runs a
 * two-pass loop over a fixed chain of colour checks. Each check calls `hasEntityInInventory` to
 * test for a flag and removes one if found. The local `baseflag` carries the result from the first
 * pass into the second pass, which hands out the reward. If no base flag is found, a server-side
 * chat message tells the player.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Stateless holder; all work happens in the static `execute` and its helper, so callers need no
 * instance.
 */
public class CaboVerdeSetProcedure {
	/**
	 * Does nothing for a null entity. A non-player entity can never satisfy the inventory checks,
	 * so it gets no item and no message either.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseflag = false;
		baseflag = false;
		// Two passes are required because the reward check sits before the removal chain. Pass 0
		// can only consume a base flag. Pass 1 sees `baseflag` true and gives the reward. For
		// example, with a RED_FLAG held, pass 0 removes one red flag and pass 1 gives one Cabo
		// Verde flag. If nothing is held, both passes search the unchanged inventory and find
		// nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// Create the specific item with fixed count of 1
			if (baseflag && entity instanceof Player _player) {
				// Runs only on pass 1 and only after a base flag was consumed, so exactly one
				// reward is given per call. The stack is built fresh and its count forced to 1
				// before it is handed to the player.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CABO_VERDE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// First link of a priority chain: white, light grey, grey, black, brown, red, orange,
			// yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. The `!baseflag`
			// guard on every link means only the first colour present is consumed. A player
			// holding both white and red loses one white flag only.
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matches by item identity alone and asks for a count of 1, so a single
						// flag is taken even from a larger stack.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Setting the flag here both stops the later colour checks in this pass and arms
				// the reward on the next pass.
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (!baseflag && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
		}
		// Si no se encontraron banderas base, informar al jugador
		if (!baseflag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
	}

	/**
	 * Scans three inventory compartment lists in order and returns true at the first non-empty
	 * stack that is the same item as `stack`. Count is ignored. It returns false for non-player
	 * entities or when nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Empty slots are skipped so they are never compared against the wanted item.
					if (!itemstack.m_41619_()) {
						if (ItemStack.m_41656_(itemstack, stack)) {
							return true;
						}
					}
				}
			}
		}
		// Reached when the entity is not a player or no compartment holds a matching item.
		return false;
	}
}
