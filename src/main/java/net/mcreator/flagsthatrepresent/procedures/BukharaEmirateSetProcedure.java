/*
 * Turns one plain coloured flag from a player's inventory into one Bukhara Emirate flag. execute
 * makes two passes over the same ordered list of sixteen base-flag colours. In the first pass it
 * asks hasEntityInInventory for each colour in turn, removes one item of the first colour found
 * and sets the local flag. The second pass sees that flag and gives the finished item. If no
 * colour turns up, the player gets a chat message instead, and an entity that is not a player sees
 * no effect at all.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BukharaEmirateSetProcedure {
	/**
	 * Null entities return at once. The base flag used up is the first one present in this fixed
	 * order: white, light grey, grey, black, brown, red, orange, yellow, lime, green, cyan, blue,
	 * light blue, pink, magenta, purple. Later colours are left alone. Example: with two grey
	 * flags and one blue flag, the grey check removes one grey and sets flag. The blue check is
	 * then skipped, and the next pass gives one Bukhara Emirate flag, leaving one grey and one
	 * blue.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag has been taken. It both blocks every later removal check
		// and enables the give step in the next pass.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step comes before the removal checks, so in the pass that removes a base
			// flag it has already been passed over. That is why the loop runs twice and the item
			// is handed out only in the second pass. ItemHandlerHelper.giveItemToPlayer drops near
			// the player whatever the inventory cannot hold.
			if (flag == true && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BUKHARA_EMIRATE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour check runs only while flag is still false, and each asks
			// hasEntityInInventory with a fresh stack of that colour. A match leads to one removal
			// call on the player's inventory, given a predicate and the argument 1, so only a
			// single item is taken even when the slot holds many.
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					// The predicate compares the m_41720_ results of the two stacks with ==, so a
					// stack matches on its item alone.
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				// hasEntityInInventory returns false for anything that is not a Player, so this
				// line is reached only for players and the removal above has always run by then.
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					Predicate<ItemStack> _stktoremove = p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_();
					_player.m_150109_().m_36022_(_stktoremove, 1, _player.f_36095_.m_39730_());
				}
				// Purple is the last colour tried. If it is missing too, flag stays false through
				// both passes and no Bukhara Emirate flag is given.
				flag = true;
			}
		}
		// flag is still false here only when neither pass found any base flag. A successful
		// exchange skips the message.
		if (flag == false) {
			// The message needs a Player whose level's m_5776_ check is false. Other entities get
			// nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks three compartment lists of the player's inventory in order and returns true at the
	 * first stack that ItemStack.m_41656_ accepts against itemstack. Non-player entities return
	 * false without any search.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Stacks for which m_41619_ holds are skipped before the comparison is made.
					if (stack.m_41619_())
						continue;
					if (ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Reached for non-players, and for players when no stack in any of the three compartments
		// matched.
		return false;
	}
}
