/*
 * Turns one plain coloured flag from a player's inventory into one FLAG_OF_ANGUS item, with the
 * same steps as AnguillaVarSetProcedure. execute checks sixteen base flags in a fixed priority
 * order, white first and purple last, using hasEntityInInventory. It removes one item of the first
 * colour found and notes success in the local hasBaseFlag. The second pass of the loop reads that
 * value and gives the result item, with Forge's ItemHandlerHelper dropping it if the inventory is
 * full. A player with no base flag only gets a chat message, sent only from the server side.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no fields. Every call to execute works only with local variables and the player's inventory,
 * so calls do not affect each other in any other way.
 */
public class AngusSetProcedure {
   /**
    * A null entity makes the call return at once. For a non-player entity the inventory search
    * always fails and no message is sent, so nothing happens. At most one base flag is converted
    * per call.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         boolean hasBaseFlag = false;
         hasBaseFlag = false;

         // First pass consumes one base flag, second pass hands out the resulting flag.
         for(int index = 0; index < 2; ++index) {
            // This can only be true on the second pass, after the first pass consumed a base flag,
            // so exactly one FLAG_OF_ANGUS is handed out per successful call and none when the
            // search failed.
            if (hasBaseFlag && entity instanceof Player) {
               Player _player = (Player)entity;
               // Builds the result stack from the registered block, and the next line forces its
               // count to 1 so only one flag is given.
               ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANGUS.get())).m_41777_();
               _setstack.m_41764_(1);
               // giveItemToPlayer puts the stack into the inventory and drops any part that does
               // not fit at the player's position, so the flag is not lost when the inventory is
               // full.
               ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }

            // Runs the colour search on the first pass. After a success it is skipped on the
            // second pass. After a failure it runs again with the same unchanged inventory and
            // fails again.
            if (!hasBaseFlag) {
               // Colours are tried from white down to purple, and the first one present is the one
               // consumed. Example: a player holding 1 green flag and 5 purple flags misses white
               // through lime, loses the green flag (leaving 0) and keeps all 5 purple ones.
               if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
                  if (entity instanceof Player) {
                     Player _player = (Player)entity;
                     // Removes no more than one item of the white flag's type, comparing items
                     // only. The final argument also includes the player's crafting grid in the
                     // removal.
                     _player.m_150109_().m_36022_((stack) -> {
                        return (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())).m_41720_() == stack.m_41720_();
                     }, 1, _player.f_36095_.m_39730_());
                  }

                  // Marking success here ends the colour chain for this pass and makes the next
                  // pass give the result item.
                  hasBaseFlag = true;
               }

               // The nested blocks below repeat this step for light grey, grey, black, brown, red,
               // orange, yellow, lime, green, cyan, blue, light blue, pink, magenta and purple,
               // each only while nothing earlier has matched.
               if (!hasBaseFlag) {
                  if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
                     if (entity instanceof Player) {
                        Player _player = (Player)entity;
                        _player.m_150109_().m_36022_((stack) -> {
                           return (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())).m_41720_() == stack.m_41720_();
                        }, 1, _player.f_36095_.m_39730_());
                     }

                     hasBaseFlag = true;
                  }

                  if (!hasBaseFlag) {
                     if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
                        if (entity instanceof Player) {
                           Player _player = (Player)entity;
                           _player.m_150109_().m_36022_((stack) -> {
                              return (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())).m_41720_() == stack.m_41720_();
                           }, 1, _player.f_36095_.m_39730_());
                        }

                        hasBaseFlag = true;
                     }

                     if (!hasBaseFlag) {
                        if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
                           if (entity instanceof Player) {
                              Player _player = (Player)entity;
                              _player.m_150109_().m_36022_((stack) -> {
                                 return (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())).m_41720_() == stack.m_41720_();
                              }, 1, _player.f_36095_.m_39730_());
                           }

                           hasBaseFlag = true;
                        }

                        if (!hasBaseFlag) {
                           if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
                              if (entity instanceof Player) {
                                 Player _player = (Player)entity;
                                 _player.m_150109_().m_36022_((stack) -> {
                                    return (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())).m_41720_() == stack.m_41720_();
                                 }, 1, _player.f_36095_.m_39730_());
                              }

                              hasBaseFlag = true;
                           }

                           if (!hasBaseFlag) {
                              // Red is checked only after white, both greys, black and brown were
                              // all missing. In the green and purple example it also misses, and
                              // the search moves on.
                              if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
                                 if (entity instanceof Player) {
                                    Player _player = (Player)entity;
                                    _player.m_150109_().m_36022_((stack) -> {
                                       return (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())).m_41720_() == stack.m_41720_();
                                    }, 1, _player.f_36095_.m_39730_());
                                 }

                                 hasBaseFlag = true;
                              }

                              if (!hasBaseFlag) {
                                 if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
                                    if (entity instanceof Player) {
                                       Player _player = (Player)entity;
                                       _player.m_150109_().m_36022_((stack) -> {
                                          return (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())).m_41720_() == stack.m_41720_();
                                       }, 1, _player.f_36095_.m_39730_());
                                    }

                                    hasBaseFlag = true;
                                 }

                                 if (!hasBaseFlag) {
                                    if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
                                       if (entity instanceof Player) {
                                          Player _player = (Player)entity;
                                          _player.m_150109_().m_36022_((stack) -> {
                                             return (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())).m_41720_() == stack.m_41720_();
                                          }, 1, _player.f_36095_.m_39730_());
                                       }

                                       hasBaseFlag = true;
                                    }

                                    if (!hasBaseFlag) {
                                       if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
                                          if (entity instanceof Player) {
                                             Player _player = (Player)entity;
                                             _player.m_150109_().m_36022_((stack) -> {
                                                return (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())).m_41720_() == stack.m_41720_();
                                             }, 1, _player.f_36095_.m_39730_());
                                          }

                                          hasBaseFlag = true;
                                       }

                                       if (!hasBaseFlag) {
                                          // In the green and purple example this is the first
                                          // match, so the green flag is removed here and purple is
                                          // never checked.
                                          if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
                                             if (entity instanceof Player) {
                                                Player _player = (Player)entity;
                                                _player.m_150109_().m_36022_((stack) -> {
                                                   return (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())).m_41720_() == stack.m_41720_();
                                                }, 1, _player.f_36095_.m_39730_());
                                             }

                                             hasBaseFlag = true;
                                          }

                                          if (!hasBaseFlag) {
                                             if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
                                                if (entity instanceof Player) {
                                                   Player _player = (Player)entity;
                                                   _player.m_150109_().m_36022_((stack) -> {
                                                      return (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())).m_41720_() == stack.m_41720_();
                                                   }, 1, _player.f_36095_.m_39730_());
                                                }

                                                hasBaseFlag = true;
                                             }

                                             if (!hasBaseFlag) {
                                                if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
                                                   if (entity instanceof Player) {
                                                      Player _player = (Player)entity;
                                                      _player.m_150109_().m_36022_((stack) -> {
                                                         return (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())).m_41720_() == stack.m_41720_();
                                                      }, 1, _player.f_36095_.m_39730_());
                                                   }

                                                   hasBaseFlag = true;
                                                }

                                                if (!hasBaseFlag) {
                                                   if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
                                                      if (entity instanceof Player) {
                                                         Player _player = (Player)entity;
                                                         _player.m_150109_().m_36022_((stack) -> {
                                                            return (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())).m_41720_() == stack.m_41720_();
                                                         }, 1, _player.f_36095_.m_39730_());
                                                      }

                                                      hasBaseFlag = true;
                                                   }

                                                   if (!hasBaseFlag) {
                                                      if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
                                                         if (entity instanceof Player) {
                                                            Player _player = (Player)entity;
                                                            _player.m_150109_().m_36022_((stack) -> {
                                                               return (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())).m_41720_() == stack.m_41720_();
                                                            }, 1, _player.f_36095_.m_39730_());
                                                         }

                                                         hasBaseFlag = true;
                                                      }

                                                      if (!hasBaseFlag) {
                                                         if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
                                                            if (entity instanceof Player) {
                                                               Player _player = (Player)entity;
                                                               _player.m_150109_().m_36022_((stack) -> {
                                                                  return (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())).m_41720_() == stack.m_41720_();
                                                               }, 1, _player.f_36095_.m_39730_());
                                                            }

                                                            hasBaseFlag = true;
                                                         }

                                                         // Purple is the last colour tried, with both
                                                         // conditions joined into one test. If it fails too,
                                                         // hasBaseFlag remains false for this pass.
                                                         if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
                                                            if (entity instanceof Player) {
                                                               Player _player = (Player)entity;
                                                               _player.m_150109_().m_36022_((stack) -> {
                                                                  return (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())).m_41720_() == stack.m_41720_();
                                                               }, 1, _player.f_36095_.m_39730_());
                                                            }

                                                            hasBaseFlag = true;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // hasBaseFlag is still false here only when neither pass found any of the sixteen
         // colours, so no item was removed or given.
         if (!hasBaseFlag) {
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Skipped on the client side, so the message is only sent by the server-side call.
               if (!_player.m_9236_().m_5776_()) {
                  // The leading §c is Minecraft's red formatting code. Passing false shows the
                  // text in chat instead of the action bar.
                  _player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
               }
            }
         }

      }
   }

   /**
    * Looks through the player's main inventory, armour and offhand, and returns true at the first
    * non-empty stack that ItemStack's sameness test matches with the given stack. Counts are not
    * compared, so one matching item is enough. Any entity that is not a Player gets false.
    */
   private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
      if (entity instanceof Player) {
         Inventory inv = ((Player)entity).m_150109_();
         // The compartment order only affects how soon a match is found, not the result, since
         // only presence is reported.
         Iterator compartmentIterator = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_).iterator();

         while(compartmentIterator.hasNext()) {
            List<ItemStack> compartment = (List)compartmentIterator.next();
            Iterator stackIterator = compartment.iterator();

            while(stackIterator.hasNext()) {
               ItemStack itemStack = (ItemStack)stackIterator.next();
               // Empty slots are ruled out before the comparison, so they never count as holding a
               // flag.
               if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack)) {
                  return true;
               }
            }
         }
      }

      // Reached for non-player entities and for players holding no matching stack in any of the
      // three compartments.
      return false;
   }
}
