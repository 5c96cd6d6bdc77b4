/*
 * Turns one plain colour flag in a player's inventory into one Comoros flag. execute loops twice
 * over one set of steps: in the first pass sixteen colour flags are tried in a fixed order, the
 * first one held is taken, and a local boolean is set. In the second pass that boolean makes the
 * loop give the finished flag and skip every colour check. hasEntityInInventory answers each
 * presence test by scanning three lists of the player's inventory, and a chat message tells the
 * player when no colour flag was found.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ComorosSetProcedure {
	/**
	 * Only a Player can be changed; for any other entity the presence test returns false, so
	 * nothing is taken, given or sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared by both passes: false means no colour flag has been taken yet, true means one has
		// and the reward is due.
		boolean flag = false;
		flag = false;
		// First pass takes one plain colour flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Checked before the colour tests in each pass, so the reward is given only on the
			// second pass and only once; if this block came after them, the first pass would give
			// a flag and the second would give another.
			if (flag == true) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_COMOROS.get())).m_41777_();
						_setstack.m_41764_(1);
						// Forge's helper adds the stack to the inventory, or drops it by the
						// player when it does not fit.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// Colours are tried from white through to purple, and each test needs the boolean
			// still unset, so only the first colour held is taken. Example: with grey and pink
			// flags, white and light grey fail, grey matches and is taken, pink is never tested,
			// and one Comoros flag follows on pass two.
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					{
						// The take call gets a predicate comparing m_41720_ results, the count 1,
						// and the player's f_36095_ m_39730_ value.
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Setting the boolean here makes every later colour test in this pass, and every
				// test in the next pass, fail at once.
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
			// Purple is the final colour; if it is also missing, the boolean stays false through
			// both passes because the inventory is unchanged between them.
			if (flag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					final ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					{
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				flag = true;
			}
		}
		// False here means both passes found no colour flag, so nothing was taken or given.
		if (flag == false) {
			{
				// The message also needs m_5776_ on the player's m_9236_ result to be false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * A non-Player yields false at once; for a Player, the first non-empty stack that
	 * ItemStack.m_41656_ matches against the given stack returns true.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The three lists are joined in one ImmutableList so a single nested loop can walk
			// f_35974_, then f_35975_, then f_35976_.
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_))
				for (ItemStack stack : list)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		return false;
	}
}
