/*
 * Converts one plain base flag in a player's inventory into one Flag of Turkestan ASSR item.
 * execute checks sixteen base colours through hasEntityInInventory, from white down to purple,
 * takes away one item of the first colour present, and gives the finished flag on the following
 * loop pass. The local boolean flag is the only state shared between the removal pass, the reward
 * pass and the closing failure message. Entities that are not players are left alone and get no
 * message, since the helper returns false for them.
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
 * Has no fields: each call to execute starts fresh and leaves nothing behind in the class.
 */
public class TurkestanASSRSetProcedure {

	/**
	 * A null entity ends the call before anything is touched. For example, a player with
	 * YELLOW_FLAG and PINK_FLAG stacks loses one yellow flag, because yellow comes first in the
	 * order, receives one FLAG_OF_TURKESTAN_ASSR, and keeps every pink flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true only after a base flag has been removed; it stops the remaining colour
		// checks, allows the reward on the second pass and suppresses the error message.
		boolean flag = false;
		flag = false;
		// The first pass takes one base flag; the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// This is false on the first pass by construction, so the reward can only be given on
			// the second pass. The copied stack is inserted with Forge's helper, which drops any
			// leftover at the player's position.
			if (flag) {
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TURKESTAN_ASSR.get()).m_41777_());
			}
			// Guarding every colour behind !flag means only one base item is consumed per call,
			// however many colours the player carries.
			if (!flag) {
				// Removal happens only after this lookup confirms a matching stack somewhere in
				// the player's inventory lists.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The predicate matches by Item identity with WHITE_FLAG, and the count 1
					// limits the removal to one item even from a larger stack.
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				// Checked only when white was absent; each later block uses the same guard, which
				// gives the priority order light grey, grey, black and so on down to purple.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
		}
		// If flag is still false after both passes, no base colour was present on either pass.
		if (!flag) {
			// Skipped on the logical client, so only the server sends the chat line, and false
			// routes it to chat rather than the action bar. The leading formatting code colours
			// the text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks every slot in the player's inventory lists and returns true at the first non-empty
	 * stack that ItemStack.m_41656_ treats as the same as stack. How many items a stack holds
	 * makes no difference.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The three slot lists of Inventory are visited in this order, and empty slots fail
			// the first test and are never compared.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _inventory : _allInventories)
				for (ItemStack _stk : _inventory)
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, stack))
						return true;
		}
		// A non-player entity, or a player with no matching stack, ends up here.
		return false;
	}
}
