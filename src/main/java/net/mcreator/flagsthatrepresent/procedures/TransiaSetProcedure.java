/*
 * Turns one plain coloured flag from a player's inventory into one Transia flag. execute checks
 * sixteen colours in a fixed order: white, light grey, grey, black, brown, red, orange, yellow,
 * lime, green, cyan, blue, light blue, pink, magenta, purple. It asks hasEntityInInventory about
 * each colour, takes one item of the first colour found and sets base_flag. A second pass of the
 * same loop then hands over the result item. base_flag is the only state carried between the two
 * passes; when no colour is found the player gets a red chat line instead.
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
 * Has only static members and no fields, so each call to execute stands on its own and keeps
 * nothing from earlier calls.
 */
public class TransiaSetProcedure {

	/**
	 * A null entity returns at once. A non-Player entity changes nothing: hasEntityInInventory
	 * answers false for it, and both the give step and the message need a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean base_flag = false;
		base_flag = false;
		// Two passes make sure the colour is taken before the result is given. Pass 0 cannot give,
		// because base_flag starts false, so it only searches and takes. Pass 1 gives, because the
		// flag is now set, and it skips every search. Example: a player holding red and blue flags
		// loses one red in pass 0, since red comes before blue, and gets one Transia flag in pass
		// 1. With no match, pass 1 searches again and again finds nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			// This is true only in pass 1 and only after a match, so one call gives at most one
			// result item.
			if (base_flag && entity instanceof Player) {
				{
					// A new stack of the Transia flag block's item goes to Forge's
					// ItemHandlerHelper.giveItemToPlayer. That call puts it in the inventory, or
					// drops it at the player when there is no room.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TRANSIA.get()).m_41777_();
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _stktoadd);
				}
			}
			// Each colour test begins with !base_flag, so the chain stops at the first colour
			// found. Later colours are never taken, even if the player holds them too, and
			// reordering these blocks changes which colour is used.
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches any stack whose m_41720_() result is the same object
					// as that of a new white flag stack, so stack size plays no part. The amount
					// passed is 1, with the player's f_36095_.m_39730_() as the third argument.
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// hasEntityInInventory returns true only for players, so the Player check above
				// always passes whenever the flag is set here.
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
			if (!base_flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stkprov = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					// Purple is last in the order, so it is taken only when none of the fifteen
					// colours before it is present.
					_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				base_flag = true;
			}
		}
		if (!base_flag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Returns true at the first non-empty stack, in any of the player's three inventory lists,
	 * that passes ItemStack.m_41656_ against the given stack. Non-Player entities, and players
	 * with no match, get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// ImmutableList.of wraps the three list references so that one nested loop walks all
			// of them in turn.
			List<NonNullList<ItemStack>> combinedInventory = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : combinedInventory) {
				for (ItemStack itemstack : list) {
					// The emptiness check comes first, so an empty slot is never counted as a
					// match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
