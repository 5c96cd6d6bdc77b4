/*
 * execute links a color search, one removal and one reward through the local boolean Base, inside
 * a loop that runs exactly twice. On the first pass, up to sixteen guarded blocks each ask
 * hasEntityInInventory about one color. The first block that gets a yes removes one such flag and
 * sets Base, which silences the rest. On the second pass, the block at the top of the loop sees
 * Base and gives the reward. If Base is never set, a message is sent after the loop.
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
 * Trades one plain colored base flag from a player's inventory for one FLAG_OF_REPUBLIA. If the
 * player has no base flag, nothing is taken or given, and the player gets a chat message instead.
 */
public class RepubliaSetProcedure {

	/**
	 * A null entity returns before anything runs. Any entity that is not a Player makes every
	 * inventory check return false and also fails the message guard, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean Base = false;
		{
			// Base starts false on every call, so nothing carries over between calls. It is the
			// only state shared by the reward block, the sixteen color blocks and the final
			// message.
			Base = false;
			// first pass consumes one base flag, second pass hands out the finished flag
			for (int index0 = 0; index0 < 2; index0++) {
				// Checking Base at the start of each pass means the reward can only appear on the
				// second pass, once a flag has been taken. Because the loop stops after two
				// passes, at most one reward is given.
				if (Base) {
					if (entity instanceof Player player) {
						// A new FLAG_OF_REPUBLIA stack goes through m_41777_, and then m_41764_
						// fixes its count at 1 before it is handed over.
						ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_REPUBLIA.get()).m_41777_();
						setStack.m_41764_(1);
						// ItemHandlerHelper.giveItemToPlayer is Forge's helper that puts the stack
						// into the inventory and drops any leftover near the player, so the reward
						// is not lost when the inventory is full.
						ItemHandlerHelper.giveItemToPlayer(player, setStack);
					}
				}
				if (!Base) {
					// The colors are tried in a fixed order: white, the greys, black, brown, then
					// the warm, green, blue and pink-to-purple shades. A player holding both a
					// white and a purple flag gives up the white one, because white is tested
					// first and its block sets Base.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
								// The lambda matches slots whose m_41720_ result is identical to
								// the template's, 1 is the count argument, and the third argument
								// is read from player.f_36095_ through m_39730_.
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						// Base is set right after the removal call. This makes every later !Base
						// block in this pass a no-op and lets the reward block fire on the next
						// pass.
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
				if (!Base) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						{
							if (entity instanceof Player player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
								// Purple is the sixteenth and last color checked. A player holding
								// none of the sixteen leaves Base false, so the second pass runs
								// the same search again instead of giving a reward.
								player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
							}
						}
						Base = true;
					}
				}
			}
		}
		// Reaching this point with Base false means no flag was removed and no reward was given,
		// so the player is only told why.
		if (!Base) {
			// The text is sent only when the player's level reports false from m_5776_, with false
			// as the second argument to m_5661_.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Only reads the inventory. It returns true on the first stack in any of three lists that
	 * ItemStack.m_41656_ accepts against the given template, and never changes a slot.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// ImmutableList.of groups f_35974_, f_35975_ and f_35976_, so the nested loop visits
			// them in that order with a single body.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stack : compartment) {
					// The m_41619_ test comes first, so those stacks never reach m_41656_, and a
					// single match returns immediately without scanning the rest.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Entities that are not players and players with no matching stack in any of the three
		// lists both reach this false result.
		return false;
	}
}
