package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfBedfordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBirminghamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBlackCountryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBuckinghamshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCambridgeshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCheshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCinquePortsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCornwallEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCoventryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCumberlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCumbriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCumbriaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDerbyshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDevonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDevonEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDorsetBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDorsetEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDurhamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDurhamCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastSussexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEssexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfExmoorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFenlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGloucestershireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreaterLondonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreaterManchesterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHampshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHerefordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHertfordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHuntingdonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfPortlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfPurbeckBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfWightBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIslesOfScillyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKentVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLancashireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeicestershireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeicestershireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLincolnshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLondonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLundyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMerseysideBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMiddlesexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNASABlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorfolkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthamptonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthumberlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwayAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNottinghamshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOxfordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandAirForceEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomRoyalStandardBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaSpaceForceBlock;
import net.mcreator.flagsthatrepresent.block.KerbalFlag1Block;
import net.mcreator.flagsthatrepresent.block.KerbalFlag2Block;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod adds. Each entry is only a promise until the registry event runs, so
 * the constructors do not run while this class loads. REGISTRY has to be attached to the mod event
 * bus before that event fires, or none of these blocks ever reach the game. Calling get() on any
 * field below before the blocks are registered throws instead of returning null.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * This namespace is the first half of every block id here, so "flag_of_kent" becomes
	 * "flags_that_represent:flag_of_kent". It has to match the mod id and the asset folders. If it
	 * changes, every id changes, and flags already placed in saved worlds no longer resolve to a
	 * block.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * The string is the registry path and the id saved in worlds. The Java field name is only a
	 * handle in code. Paths may use only lowercase letters, digits, underscores, dots, dashes and
	 * slashes, and each must be unique in this namespace. A repeated path is rejected when
	 * register is called, which happens during class loading. Renaming a path orphans existing
	 * placed blocks and breaks the model, blockstate and language keys that use it.
	 */
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_NAVAL_JACK = REGISTRY.register("flag_of_bulgaria_naval_jack", FlagOfBulgariaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC_AIR_FORCE = REGISTRY.register("flag_of_china_republic_air_force", FlagOfChinaRepublicAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CROATIA_NAVAL = REGISTRY.register("flag_of_croatia_naval", FlagOfCroatiaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GERMANY_NAVAL = REGISTRY.register("flag_of_germany_naval", FlagOfGermanyNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KAZAKHSTAN_AIR_FORCE = REGISTRY.register("flag_of_kazakhstan_air_force", FlagOfKazakhstanAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORWAY_AIR_FORCE = REGISTRY.register("flag_of_norway_air_force", FlagOfNorwayAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_AIR_FORCE = REGISTRY.register("flag_of_pakistan_air_force", FlagOfPakistanAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND_AIR_FORCE_ENSIGN = REGISTRY.register("flag_of_poland_air_force_ensign", FlagOfPolandAirForceEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_NAVAL_JACK = REGISTRY.register("flag_of_romania_naval_jack", FlagOfRomaniaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE_STATE = REGISTRY.register("flag_of_singapore_state", FlagOfSingaporeStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_ROYAL_STANDARD = REGISTRY.register("flag_of_united_kingdom_royal_standard", FlagOfUnitedKingdomRoyalStandardBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_AIR_FORCE = REGISTRY.register("flag_of_united_states_of_america_air_force", FlagOfUnitedStatesOfAmericaAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_ARMY = REGISTRY.register("flag_of_united_states_of_america_army", FlagOfUnitedStatesOfAmericaArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL = REGISTRY.register("flag_of_united_states_of_america_naval", FlagOfUnitedStatesOfAmericaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_SPACE_FORCE = REGISTRY.register("flag_of_united_states_of_america_space_force", FlagOfUnitedStatesOfAmericaSpaceForceBlock::new);
	/**
	 * Field names drop the "Of" casing of their classes, but only the string on each line matters
	 * to the game. This line gives the id "flag_of_nasa", all lowercase, even though the class is
	 * FlagOfNASABlock.
	 */
	public static final RegistryObject<Block> FLAG_OF_NASA = REGISTRY.register("flag_of_nasa", FlagOfNASABlock::new);
	/**
	 * The numeric suffix is part of the id. Kerbal flag 1 and kerbal flag 2 are two separate
	 * blocks, not states or variants of one block.
	 */
	public static final RegistryObject<Block> KERBAL_FLAG_1 = REGISTRY.register("kerbal_flag_1", KerbalFlag1Block::new);
	public static final RegistryObject<Block> KERBAL_FLAG_2 = REGISTRY.register("kerbal_flag_2", KerbalFlag2Block::new);
	/**
	 * The list is not kept in alphabetical order. Placement in this file does not affect ids
	 * stored in worlds, because those are stored by name, so new entries can go anywhere in the
	 * list. Every entry still has to be a static final field here so it is registered when this
	 * class loads. An entry added after the registry event has fired is refused.
	 */
	public static final RegistryObject<Block> FLAG_OF_BEDFORDSHIRE = REGISTRY.register("flag_of_bedfordshire", FlagOfBedfordshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERKSHIRE = REGISTRY.register("flag_of_berkshire", FlagOfBerkshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BIRMINGHAM = REGISTRY.register("flag_of_birmingham", FlagOfBirminghamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BLACK_COUNTRY = REGISTRY.register("flag_of_black_country", FlagOfBlackCountryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BUCKINGHAMSHIRE = REGISTRY.register("flag_of_buckinghamshire", FlagOfBuckinghamshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMBRIDGESHIRE = REGISTRY.register("flag_of_cambridgeshire", FlagOfCambridgeshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHESHIRE = REGISTRY.register("flag_of_cheshire", FlagOfCheshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CINQUE_PORTS = REGISTRY.register("flag_of_cinque_ports", FlagOfCinquePortsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORNWALL_ENSIGN = REGISTRY.register("flag_of_cornwall_ensign", FlagOfCornwallEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COVENTRY = REGISTRY.register("flag_of_coventry", FlagOfCoventryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CUMBERLAND = REGISTRY.register("flag_of_cumberland", FlagOfCumberlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CUMBRIA = REGISTRY.register("flag_of_cumbria", FlagOfCumbriaBlock::new);
	/**
	 * A "_var" id is a block of its own, with its own id, assets and class. It is not a blockstate
	 * of the plain entry above it, so each one needs its own model, texture and translation.
	 */
	public static final RegistryObject<Block> FLAG_OF_CUMBRIA_VAR = REGISTRY.register("flag_of_cumbria_var", FlagOfCumbriaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DERBYSHIRE = REGISTRY.register("flag_of_derbyshire", FlagOfDerbyshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DEVON = REGISTRY.register("flag_of_devon", FlagOfDevonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DEVON_ENSIGN = REGISTRY.register("flag_of_devon_ensign", FlagOfDevonEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DORSET = REGISTRY.register("flag_of_dorset", FlagOfDorsetBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DORSET_ENSIGN = REGISTRY.register("flag_of_dorset_ensign", FlagOfDorsetEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DURHAM = REGISTRY.register("flag_of_durham", FlagOfDurhamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DURHAM_COUNTY = REGISTRY.register("flag_of_durham_county", FlagOfDurhamCountyBlock::new);
	/**
	 * East Yorkshire comes before East Sussex here. That order has no effect on saves, because
	 * saved worlds refer to these blocks by the string ids, not by position.
	 */
	public static final RegistryObject<Block> FLAG_OF_EAST_YORKSHIRE = REGISTRY.register("flag_of_east_yorkshire", FlagOfEastYorkshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EAST_SUSSEX = REGISTRY.register("flag_of_east_sussex", FlagOfEastSussexBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESSEX = REGISTRY.register("flag_of_essex", FlagOfEssexBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EXMOOR = REGISTRY.register("flag_of_exmoor", FlagOfExmoorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FENLANDS = REGISTRY.register("flag_of_fenlands", FlagOfFenlandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GLOUCESTERSHIRE = REGISTRY.register("flag_of_gloucestershire", FlagOfGloucestershireBlock::new);
	/**
	 * Greater London and London below are two distinct ids and classes. Merging them would remove
	 * one id and leave any placed copies of it without a block.
	 */
	public static final RegistryObject<Block> FLAG_OF_GREATER_LONDON = REGISTRY.register("flag_of_greater_london", FlagOfGreaterLondonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GREATER_MANCHESTER = REGISTRY.register("flag_of_greater_manchester", FlagOfGreaterManchesterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAMPSHIRE = REGISTRY.register("flag_of_hampshire", FlagOfHampshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HEREFORDSHIRE = REGISTRY.register("flag_of_herefordshire", FlagOfHerefordshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HERTFORDSHIRE = REGISTRY.register("flag_of_hertfordshire", FlagOfHertfordshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HUNTINGDONSHIRE = REGISTRY.register("flag_of_huntingdonshire", FlagOfHuntingdonshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_PORTLAND = REGISTRY.register("flag_of_isle_of_portland", FlagOfIsleOfPortlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_PURBECK = REGISTRY.register("flag_of_isle_of_purbeck", FlagOfIsleOfPurbeckBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_WIGHT = REGISTRY.register("flag_of_isle_of_wight", FlagOfIsleOfWightBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ISLES_OF_SCILLY = REGISTRY.register("flag_of_isles_of_scilly", FlagOfIslesOfScillyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KENT = REGISTRY.register("flag_of_kent", FlagOfKentBlock::new);
	/**
	 * This is a second Kent entry with its own "_var" id, like the Cumbria and Leicestershire
	 * variants. Removing either Kent id breaks worlds that already contain it.
	 */
	public static final RegistryObject<Block> FLAG_OF_KENT_VAR = REGISTRY.register("flag_of_kent_var", FlagOfKentVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LANCASHIRE = REGISTRY.register("flag_of_lancashire", FlagOfLancashireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LEICESTERSHIRE = REGISTRY.register("flag_of_leicestershire", FlagOfLeicestershireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LEICESTERSHIRE_VAR = REGISTRY.register("flag_of_leicestershire_var", FlagOfLeicestershireVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LINCOLNSHIRE = REGISTRY.register("flag_of_lincolnshire", FlagOfLincolnshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LONDON = REGISTRY.register("flag_of_london", FlagOfLondonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LUNDY = REGISTRY.register("flag_of_lundy", FlagOfLundyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MERSEYSIDE = REGISTRY.register("flag_of_merseyside", FlagOfMerseysideBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MIDDLESEX = REGISTRY.register("flag_of_middlesex", FlagOfMiddlesexBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORFOLK = REGISTRY.register("flag_of_norfolk", FlagOfNorfolkBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTH_YORKSHIRE = REGISTRY.register("flag_of_north_yorkshire", FlagOfNorthYorkshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHAMPTONSHIRE = REGISTRY.register("flag_of_northamptonshire", FlagOfNorthamptonshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHUMBERLAND = REGISTRY.register("flag_of_northumberland", FlagOfNorthumberlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NOTTINGHAMSHIRE = REGISTRY.register("flag_of_nottinghamshire", FlagOfNottinghamshireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OXFORDSHIRE = REGISTRY.register("flag_of_oxfordshire", FlagOfOxfordshireBlock::new);
}
