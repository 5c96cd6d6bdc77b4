package net.mcreator.flagsthatrepresent.init;
import net.mcreator.flagsthatrepresent.block.FlagOfAirdrieBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbertaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishColumbiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCalgaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCambridgeONBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCapeBretonIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCapeBretonIslandVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCharlottetownBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEdmontonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrederictonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgiaUSABlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHalifaxBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamiltonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHawaiiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIdahoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIllinoisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndianaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIowaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIqaluitBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKansasBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKansasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKentuckyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKitchenerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLabradorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLacombeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeducBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLethbridgeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLouisianaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMaineRedesignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfManitobaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarylandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarylandCalvertBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarylandCrosslandBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMassachusettsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMassachusettsBlueHillBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMassachusettsMayflowerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMichiganBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMinnesotaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMississippiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMissouriBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontrealBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNebraskaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNevadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewBrunswickBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewHampshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewJerseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewJerseyRedesignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewMexicoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewYorkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewfoundlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthCarolinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthDakotaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOhioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOklahomaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOregonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPennsylvaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPennsylvaniaKeystoneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRhodeIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRhodeIslandVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthCarolinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthDakotaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTennesseeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTexasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUtahBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVermontBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVirginiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWashingtonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWashingtonDCBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestVirginiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWisconsinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWyomingBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers the flag blocks with the block registry.
public class FlagsThatRepresentModBlocks {
	/**
	 * The namespace "flags_that_represent" prefixes every name registered below, so each block's
	 * full id is flags_that_represent:<name>. Changing it changes every id at once, and worlds
	 * saved with the old ids would no longer find these blocks. The register creates nothing until
	 * it is attached to the mod event bus. Until the block registry event fires, calling get() on
	 * any RegistryObject here throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"flags_that_represent");
	/**
	 * Each entry stores a supplier, not a block. Forge calls the lambda during the block registry
	 * event, so the block's constructor runs then, not when this class loads. The name is the path
	 * half of the id. It may use only lowercase letters, digits and a few symbols such as
	 * underscores, and a second register call with the same name in this register fails.
	 */
	public static final RegistryObject<Block> FLAG_OF_GEORGIA_USA = REGISTRY.register("flag_of_georgia_usa",
			() -> new FlagOfGeorgiaUSABlock());
	public static final RegistryObject<Block> FLAG_OF_HAWAII = REGISTRY.register("flag_of_hawaii",
			() -> new FlagOfHawaiiBlock());
	public static final RegistryObject<Block> FLAG_OF_IDAHO = REGISTRY.register("flag_of_idaho",
			() -> new FlagOfIdahoBlock());
	public static final RegistryObject<Block> FLAG_OF_ILLINOIS = REGISTRY.register("flag_of_illinois",
			() -> new FlagOfIllinoisBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIANA = REGISTRY.register("flag_of_indiana",
			() -> new FlagOfIndianaBlock());
	public static final RegistryObject<Block> FLAG_OF_IOWA = REGISTRY.register("flag_of_iowa",
			() -> new FlagOfIowaBlock());
	public static final RegistryObject<Block> FLAG_OF_KANSAS = REGISTRY.register("flag_of_kansas",
			() -> new FlagOfKansasBlock());
	/**
	 * A variant is a separate block with its own id, not a state of the base block. Removing it
	 * leaves FLAG_OF_KANSAS untouched. Any placed copies of the variant would no longer resolve.
	 */
	public static final RegistryObject<Block> FLAG_OF_KANSAS_BANNER = REGISTRY.register("flag_of_kansas_banner",
			() -> new FlagOfKansasBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_KENTUCKY = REGISTRY.register("flag_of_kentucky",
			() -> new FlagOfKentuckyBlock());
	public static final RegistryObject<Block> FLAG_OF_LOUISIANA = REGISTRY.register("flag_of_louisiana",
			() -> new FlagOfLouisianaBlock());
	public static final RegistryObject<Block> FLAG_OF_MAINE = REGISTRY.register("flag_of_maine",
			() -> new FlagOfMaineBlock());
	/**
	 * The redesign is registered under its own name next to the original, so both flags can exist
	 * in one world and in one inventory.
	 */
	public static final RegistryObject<Block> FLAG_OF_MAINE_REDESIGN = REGISTRY.register("flag_of_maine_redesign",
			() -> new FlagOfMaineRedesignBlock());
	public static final RegistryObject<Block> FLAG_OF_MARYLAND = REGISTRY.register("flag_of_maryland",
			() -> new FlagOfMarylandBlock());
	/**
	 * This line wraps before .register only for length. It makes the same single register call as
	 * the shorter entries.
	 */
	public static final RegistryObject<Block> FLAG_OF_MARYLAND_CALVERT_BANNER = REGISTRY
			.register("flag_of_maryland_calvert_banner", () -> new FlagOfMarylandCalvertBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_MARYLAND_CROSSLAND_BANNER = REGISTRY
			.register("flag_of_maryland_crossland_banner", () -> new FlagOfMarylandCrosslandBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_MASSACHUSETTS = REGISTRY.register("flag_of_massachusetts",
			() -> new FlagOfMassachusettsBlock());
	public static final RegistryObject<Block> FLAG_OF_MASSACHUSETTS_BLUE_HILL_BANNER = REGISTRY
			.register("flag_of_massachusetts_blue_hill_banner", () -> new FlagOfMassachusettsBlueHillBannerBlock());
	public static final RegistryObject<Block> FLAG_OF_MASSACHUSETTS_MAYFLOWER = REGISTRY
			.register("flag_of_massachusetts_mayflower", () -> new FlagOfMassachusettsMayflowerBlock());
	public static final RegistryObject<Block> FLAG_OF_MICHIGAN = REGISTRY.register("flag_of_michigan",
			() -> new FlagOfMichiganBlock());
	public static final RegistryObject<Block> FLAG_OF_MINNESOTA = REGISTRY.register("flag_of_minnesota",
			() -> new FlagOfMinnesotaBlock());
	public static final RegistryObject<Block> FLAG_OF_MISSISSIPPI = REGISTRY.register("flag_of_mississippi",
			() -> new FlagOfMississippiBlock());
	public static final RegistryObject<Block> FLAG_OF_MISSOURI = REGISTRY.register("flag_of_missouri",
			() -> new FlagOfMissouriBlock());
	public static final RegistryObject<Block> FLAG_OF_MONTANA = REGISTRY.register("flag_of_montana",
			() -> new FlagOfMontanaBlock());
	public static final RegistryObject<Block> FLAG_OF_NEBRASKA = REGISTRY.register("flag_of_nebraska",
			() -> new FlagOfNebraskaBlock());
	public static final RegistryObject<Block> FLAG_OF_NEVADA = REGISTRY.register("flag_of_nevada",
			() -> new FlagOfNevadaBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_HAMPSHIRE = REGISTRY.register("flag_of_new_hampshire",
			() -> new FlagOfNewHampshireBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_JERSEY = REGISTRY.register("flag_of_new_jersey",
			() -> new FlagOfNewJerseyBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_JERSEY_REDESIGN = REGISTRY
			.register("flag_of_new_jersey_redesign", () -> new FlagOfNewJerseyRedesignBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_MEXICO = REGISTRY.register("flag_of_new_mexico",
			() -> new FlagOfNewMexicoBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_YORK = REGISTRY.register("flag_of_new_york",
			() -> new FlagOfNewYorkBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTH_CAROLINA = REGISTRY.register("flag_of_north_carolina",
			() -> new FlagOfNorthCarolinaBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTH_DAKOTA = REGISTRY.register("flag_of_north_dakota",
			() -> new FlagOfNorthDakotaBlock());
	public static final RegistryObject<Block> FLAG_OF_OHIO = REGISTRY.register("flag_of_ohio",
			() -> new FlagOfOhioBlock());
	public static final RegistryObject<Block> FLAG_OF_OKLAHOMA = REGISTRY.register("flag_of_oklahoma",
			() -> new FlagOfOklahomaBlock());
	public static final RegistryObject<Block> FLAG_OF_OREGON = REGISTRY.register("flag_of_oregon",
			() -> new FlagOfOregonBlock());
	public static final RegistryObject<Block> FLAG_OF_PENNSYLVANIA = REGISTRY.register("flag_of_pennsylvania",
			() -> new FlagOfPennsylvaniaBlock());
	public static final RegistryObject<Block> FLAG_OF_PENNSYLVANIA_KEYSTONE = REGISTRY
			.register("flag_of_pennsylvania_keystone", () -> new FlagOfPennsylvaniaKeystoneBlock());
	public static final RegistryObject<Block> FLAG_OF_RHODE_ISLAND = REGISTRY.register("flag_of_rhode_island",
			() -> new FlagOfRhodeIslandBlock());
	/**
	 * The "_var" suffix makes this a separate id from flag_of_rhode_island. Two entries with the
	 * same name would clash when registering.
	 */
	public static final RegistryObject<Block> FLAG_OF_RHODE_ISLAND_VAR = REGISTRY
			.register("flag_of_rhode_island_var", () -> new FlagOfRhodeIslandVarBlock());
	public static final RegistryObject<Block> FLAG_OF_SOUTH_CAROLINA = REGISTRY.register("flag_of_south_carolina",
			() -> new FlagOfSouthCarolinaBlock());
	public static final RegistryObject<Block> FLAG_OF_SOUTH_DAKOTA = REGISTRY.register("flag_of_south_dakota",
			() -> new FlagOfSouthDakotaBlock());
	public static final RegistryObject<Block> FLAG_OF_TENNESSEE = REGISTRY.register("flag_of_tennessee",
			() -> new FlagOfTennesseeBlock());
	public static final RegistryObject<Block> FLAG_OF_TEXAS = REGISTRY.register("flag_of_texas",
			() -> new FlagOfTexasBlock());
	public static final RegistryObject<Block> FLAG_OF_UTAH = REGISTRY.register("flag_of_utah",
			() -> new FlagOfUtahBlock());
	public static final RegistryObject<Block> FLAG_OF_VERMONT = REGISTRY.register("flag_of_vermont",
			() -> new FlagOfVermontBlock());
	public static final RegistryObject<Block> FLAG_OF_VIRGINIA = REGISTRY.register("flag_of_virginia",
			() -> new FlagOfVirginiaBlock());
	public static final RegistryObject<Block> FLAG_OF_WASHINGTON = REGISTRY.register("flag_of_washington",
			() -> new FlagOfWashingtonBlock());
	/**
	 * flag_of_washington_dc and flag_of_washington differ only by the suffix. Each needs a
	 * distinct name and its own block class, because a supplier must return a new block each time.
	 */
	public static final RegistryObject<Block> FLAG_OF_WASHINGTON_DC = REGISTRY.register("flag_of_washington_dc",
			() -> new FlagOfWashingtonDCBlock());
	public static final RegistryObject<Block> FLAG_OF_WEST_VIRGINIA = REGISTRY.register("flag_of_west_virginia",
			() -> new FlagOfWestVirginiaBlock());
	public static final RegistryObject<Block> FLAG_OF_WISCONSIN = REGISTRY.register("flag_of_wisconsin",
			() -> new FlagOfWisconsinBlock());
	public static final RegistryObject<Block> FLAG_OF_WYOMING = REGISTRY.register("flag_of_wyoming",
			() -> new FlagOfWyomingBlock());
	/**
	 * From here the entries use the same pattern for a second group of flags. The order of
	 * declaration only sets the order in which Forge runs the suppliers. Ids depend only on the
	 * name strings, so entries can be regrouped safely if the names stay the same.
	 */
	public static final RegistryObject<Block> FLAG_OF_AIRDRIE = REGISTRY.register("flag_of_airdrie",
			() -> new FlagOfAirdrieBlock());
	public static final RegistryObject<Block> FLAG_OF_ALBERTA = REGISTRY.register("flag_of_alberta",
			() -> new FlagOfAlbertaBlock());
	public static final RegistryObject<Block> FLAG_OF_BRITISH_COLUMBIA = REGISTRY
			.register("flag_of_british_columbia", () -> new FlagOfBritishColumbiaBlock());
	public static final RegistryObject<Block> FLAG_OF_CALGARY = REGISTRY.register("flag_of_calgary",
			() -> new FlagOfCalgaryBlock());
	/**
	 * The class name keeps the uppercase ON, but the registry path must be lowercase, so the id is
	 * flag_of_cambridge_on. Keep that id as it is even if the class is renamed, so placed blocks
	 * and items still resolve.
	 */
	public static final RegistryObject<Block> FLAG_OF_CAMBRIDGE_ON = REGISTRY
			.register("flag_of_cambridge_on", () -> new FlagOfCambridgeONBlock());
	public static final RegistryObject<Block> FLAG_OF_CAPE_BRETON_ISLAND = REGISTRY
			.register("flag_of_cape_breton_island", () -> new FlagOfCapeBretonIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_CAPE_BRETON_ISLAND_VAR = REGISTRY
			.register("flag_of_cape_breton_island_var", () -> new FlagOfCapeBretonIslandVarBlock());
	public static final RegistryObject<Block> FLAG_OF_CHARLOTTETOWN = REGISTRY.register("flag_of_charlottetown",
			() -> new FlagOfCharlottetownBlock());
	public static final RegistryObject<Block> FLAG_OF_EDMONTON = REGISTRY.register("flag_of_edmonton",
			() -> new FlagOfEdmontonBlock());
	public static final RegistryObject<Block> FLAG_OF_FREDERICTON = REGISTRY.register("flag_of_fredericton",
			() -> new FlagOfFrederictonBlock());
	public static final RegistryObject<Block> FLAG_OF_HALIFAX = REGISTRY.register("flag_of_halifax",
			() -> new FlagOfHalifaxBlock());
	public static final RegistryObject<Block> FLAG_OF_HAMILTON = REGISTRY.register("flag_of_hamilton",
			() -> new FlagOfHamiltonBlock());
	public static final RegistryObject<Block> FLAG_OF_IQALUIT = REGISTRY.register("flag_of_iqaluit",
			() -> new FlagOfIqaluitBlock());
	public static final RegistryObject<Block> FLAG_OF_KITCHENER = REGISTRY.register("flag_of_kitchener",
			() -> new FlagOfKitchenerBlock());
	public static final RegistryObject<Block> FLAG_OF_LABRADOR = REGISTRY.register("flag_of_labrador",
			() -> new FlagOfLabradorBlock());
	public static final RegistryObject<Block> FLAG_OF_LACOMBE = REGISTRY.register("flag_of_lacombe",
			() -> new FlagOfLacombeBlock());
	public static final RegistryObject<Block> FLAG_OF_LEDUC = REGISTRY.register("flag_of_leduc",
			() -> new FlagOfLeducBlock());
	public static final RegistryObject<Block> FLAG_OF_LETHBRIDGE = REGISTRY.register("flag_of_lethbridge",
			() -> new FlagOfLethbridgeBlock());
	public static final RegistryObject<Block> FLAG_OF_MANITOBA = REGISTRY.register("flag_of_manitoba",
			() -> new FlagOfManitobaBlock());
	public static final RegistryObject<Block> FLAG_OF_MONTREAL = REGISTRY.register("flag_of_montreal",
			() -> new FlagOfMontrealBlock());
	public static final RegistryObject<Block> FLAG_OF_NEW_BRUNSWICK = REGISTRY.register("flag_of_new_brunswick",
			() -> new FlagOfNewBrunswickBlock());
	/**
	 * To add a flag, add one more field like this with a new, unique lowercase name and a supplier
	 * that makes a new block. No other list in this class needs updating, because the register
	 * itself collects the entries.
	 */
	public static final RegistryObject<Block> FLAG_OF_NEWFOUNDLAND = REGISTRY.register("flag_of_newfoundland",
			() -> new FlagOfNewfoundlandBlock());
}
