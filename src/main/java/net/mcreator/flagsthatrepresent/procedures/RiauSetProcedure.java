/*
 * Turns one plain coloured flag from a player's inventory into a single Riau flag. execute runs a
 * two-pass loop. On the first pass it tests sixteen base colours in a fixed order through
 * hasEntityInInventory, removes one item of the first colour found and sets the local hasBaseFlag.
 * On the second pass that flag makes it hand out the finished flag and skip every colour test. No
 * state outlives a call, and an entity that is not a Player is neither changed nor messaged; a
 * player with no base colour gets a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no fields, so separate calls to execute share no state.
 */
public class RiauSetProcedure {

	/**
	 * A null entity returns at once with no message. Worked case: a player holding three red and
	 * two blue flags ends with two red, two blue and one Riau flag. Red is tested before blue on
	 * the first pass, and the second pass only gives the reward.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag is the only state linking the two passes. False means nothing has been taken
		// yet; true means one base flag was removed and the reward is due.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// First pass consumes one base flag, second pass hands out the finished flag
			for (int index0 = 0; index0 < 2; index0++) {
				// On the first pass hasBaseFlag is always false here, so this block runs at most
				// once, on the second pass, and only after a removal. That ties exactly one reward
				// to exactly one consumed flag.
				if (hasBaseFlag == true && entity instanceof Player player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_RIAU.get()).m_41777_();
					// Forcing the count to one keeps the reward at a single item per call.
					_setstack.m_41764_(1);
					// Forge's helper puts the stack into the player's inventory and drops what
					// does not fit, so a full inventory does not lose the reward.
					ItemHandlerHelper.giveItemToPlayer(player, _setstack);
				}
				// The base flags are tried in a fixed order, white first and purple last. Each
				// later check also needs hasBaseFlag to be false, so only the first colour found is
				// consumed, even if the player holds several.
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					 {
						// hasEntityInInventory has just returned true, which it does only for a
						// Player, so this match always succeeds here; it serves to bind the player
						// variable.
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						
						    // The predicate compares the m_41720_ results of the two stacks with
						    // ==, so only what that accessor returns decides a match. The count
						    // argument 1 caps the removal at one item even when the stack holds
						    // more.
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					// Setting hasBaseFlag here stops the remaining colour checks on this pass and causes
					// the finished flag to be handed out on the next pass.
					hasBaseFlag = true;
				}
				// Reached with hasBaseFlag false only when no white flag was found. Each colour
				// block below repeats the same pattern with a different colour: find, remove one,
				// set hasBaseFlag.
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
				// Purple is the last colour tried. A miss here on the first pass leaves
				// hasBaseFlag false, so the reward block never runs on the second pass.
				if (hasBaseFlag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					 {
						if (entity instanceof Player player) {
						    ItemStack sourceStack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						
						    player.m_150109_().m_36022_(
						        stack -> sourceStack.m_41720_() == stack.m_41720_(),
						        1, 
						        player.f_36095_.m_39730_()
						    );
						}
					}
					hasBaseFlag = true;
				}
			}
		}
		// hasBaseFlag stays false only if no base flag was found. The second pass cannot find one either,
		// because the inventory was not changed.
		if (hasBaseFlag == false) {
			// The text is sent only when m_5776_ on the player's level returns false, so a call
			// where it returns true stays silent. A non-Player entity reaches this branch too but
			// gets nothing.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				((Player) entity).m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether any non-empty stack in the player's main, armour or offhand lists matches
	 * the probe stack under ItemStack.m_41656_. For non-Player entities it always returns false,
	 * and that is what keeps execute from acting on them.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
	
			// The three lists are streamed in the order main, armour, offhand. anyMatch stops at
			// the first hit, so the order affects only how far the scan goes, not the answer.
			NonNullList<ItemStack> mainInventory = inventory.f_35974_;
			NonNullList<ItemStack> armorInventory = inventory.f_35975_;
			NonNullList<ItemStack> offhandInventory = inventory.f_35976_;
	
			// Empty slots are filtered out before the comparison, so an empty slot never counts as
			// a match.
			return Stream.of(mainInventory, armorInventory, offhandInventory)
					.flatMap(List::stream)
					.anyMatch(itemstackiterator -> !itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, stack));
		}
		// Any entity that is not a Player ends here, so execute treats it as holding no base flag.
		return false;
	}

}
