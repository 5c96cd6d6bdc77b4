package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfNorthernMarianaIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwayWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOmanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOssetiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalestineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalestineStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalmyraAtollBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPanamaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPapuaNewGuineaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParaguayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPeruBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPeruStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPitcairnIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortugalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortugalNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPuertoRicoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPuertoRicoVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQatarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQuebecBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRapaNuiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRepublikaSrpskaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReunionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReunionVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRossDependencyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRwandaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSabaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSahrawiArabDemocraticRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintBarthelemyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintHelenaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintKittsAndNevisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintLuciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMartinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPierreAndMiquelonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintVincentAndTheGrenadinesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSakhaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSamoaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanMarinoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanMarinoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaoTomeAndPrincipeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSardiniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSarkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaudiArabiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaudiArabiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfScotlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSenegalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSerbiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSerbiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeychellesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSierraLeoneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSintEustatiusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSintMaartenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSlovakiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloveniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloveniaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloveniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSolomonIslandsBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the block entries for the mod as public static handles. Other classes reach a block
 * through its RegistryObject rather than constructing the block class themselves, because each
 * block instance must be registered exactly once. An instance created outside the registry is not
 * the one the game knows by this id.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Every id below is registered under the "flags_that_represent" namespace, so the full key is,
	 * for example, "flags_that_represent:flag_of_norway". Blockstate, model, loot table and
	 * language entries are looked up by that key. The namespace and each path must therefore match
	 * the resource file names exactly, or the block loads without its model or name.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"flags_that_represent");
	/**
	 * register stores only the supplier, so no block object exists yet. Forge calls
	 * FlagOfNorthernMarianaIslandsBlock::new during the block registry event, once REGISTRY has
	 * been attached to the mod event bus. Calling get() on any of these fields before that event
	 * throws. Nothing that runs earlier, such as another class's static initialiser, may
	 * dereference them. The supplier has to build a new instance each time rather than hand back a
	 * shared block.
	 */
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_MARIANA_ISLANDS = REGISTRY
			.register("flag_of_northern_mariana_islands", FlagOfNorthernMarianaIslandsBlock::new);
	/**
	 * Registry paths may only use lowercase letters, digits, underscores, hyphens, dots and
	 * slashes. An uppercase letter or a space makes registration fail at startup. Registering the
	 * same path twice on this DeferredRegister also fails, with a duplicate registration error.
	 */
	public static final RegistryObject<Block> FLAG_OF_NORWAY = REGISTRY.register("flag_of_norway",
			FlagOfNorwayBlock::new);
	/**
	 * Ids ending in "_war", "_civil", "_naval", "_civil_air", "_state", "_var", "_naval_jack" or
	 * "_opposition" are separate registry entries with their own block classes. They are not
	 * states of the base flag block. Each one needs its own blockstate, model and language entries
	 * alongside those of the plain flag.
	 */
	public static final RegistryObject<Block> FLAG_OF_NORWAY_WAR = REGISTRY.register("flag_of_norway_war",
			FlagOfNorwayWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OMAN = REGISTRY.register("flag_of_oman",
			FlagOfOmanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OSSETIA = REGISTRY.register("flag_of_ossetia",
			FlagOfOssetiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN = REGISTRY.register("flag_of_pakistan",
			FlagOfPakistanBlock::new);
	/**
	 * The field name and the registry path are kept in step, with FLAG_OF_PAKISTAN_CIVIL paired
	 * with "flag_of_pakistan_civil". The game only uses the path string. A mismatch compiles and
	 * runs, but code that looks a block up by field name will not find the id it expects.
	 */
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_CIVIL = REGISTRY.register("flag_of_pakistan_civil",
			FlagOfPakistanCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_NAVAL = REGISTRY.register("flag_of_pakistan_naval",
			FlagOfPakistanNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_CIVIL_AIR = REGISTRY.register("flag_of_pakistan_civil_air",
			FlagOfPakistanCivilAirBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALAU = REGISTRY.register("flag_of_palau",
			FlagOfPalauBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALESTINE = REGISTRY.register("flag_of_palestine",
			FlagOfPalestineBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALESTINE_STATE = REGISTRY.register("flag_of_palestine_state",
			FlagOfPalestineStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALMYRA_ATOLL = REGISTRY.register("flag_of_palmyra_atoll",
			FlagOfPalmyraAtollBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PANAMA = REGISTRY.register("flag_of_panama",
			FlagOfPanamaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAPUA_NEW_GUINEA = REGISTRY.register("flag_of_papua_new_guinea",
			FlagOfPapuaNewGuineaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARAGUAY = REGISTRY.register("flag_of_paraguay",
			FlagOfParaguayBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PERU = REGISTRY.register("flag_of_peru",
			FlagOfPeruBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PERU_STATE = REGISTRY.register("flag_of_peru_state",
			FlagOfPeruStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES = REGISTRY.register("flag_of_philippines",
			FlagOfPhilippinesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PITCAIRN_ISLANDS = REGISTRY.register("flag_of_pitcairn_islands",
			FlagOfPitcairnIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND = REGISTRY.register("flag_of_poland",
			FlagOfPolandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND_STATE = REGISTRY.register("flag_of_poland_state",
			FlagOfPolandStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTUGAL = REGISTRY.register("flag_of_portugal",
			FlagOfPortugalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTUGAL_NAVAL_JACK = REGISTRY.register("flag_of_portugal_naval_jack",
			FlagOfPortugalNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PUERTO_RICO = REGISTRY.register("flag_of_puerto_rico",
			FlagOfPuertoRicoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PUERTO_RICO_VAR = REGISTRY.register("flag_of_puerto_rico_var",
			FlagOfPuertoRicoVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QATAR = REGISTRY.register("flag_of_qatar",
			FlagOfQatarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QUEBEC = REGISTRY.register("flag_of_quebec",
			FlagOfQuebecBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RAPA_NUI = REGISTRY.register("flag_of_rapa_nui",
			FlagOfRapaNuiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REPUBLIKA_SRPSKA = REGISTRY.register("flag_of_republika_srpska",
			FlagOfRepublikaSrpskaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REUNION = REGISTRY.register("flag_of_reunion",
			FlagOfReunionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REUNION_VAR = REGISTRY.register("flag_of_reunion_var",
			FlagOfReunionVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA = REGISTRY.register("flag_of_romania",
			FlagOfRomaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROSS_DEPENDENCY = REGISTRY.register("flag_of_ross_dependency",
			FlagOfRossDependencyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA = REGISTRY.register("flag_of_russia",
			FlagOfRussiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_NAVAL_JACK = REGISTRY.register("flag_of_russia_naval_jack",
			FlagOfRussiaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_OPPOSITION = REGISTRY.register("flag_of_russia_opposition",
			FlagOfRussiaOppositionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RWANDA = REGISTRY.register("flag_of_rwanda",
			FlagOfRwandaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SABA = REGISTRY.register("flag_of_saba",
			FlagOfSabaBlock::new);
	/**
	 * Worlds save placed blocks by their registry id. If an id is renamed or removed after a world
	 * has been saved with it, those blocks no longer resolve when the world loads. Keep existing
	 * ids stable and add new flags as new entries.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC = REGISTRY
			.register("flag_of_sahrawi_arab_democratic_republic", FlagOfSahrawiArabDemocraticRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_BARTHELEMY = REGISTRY.register("flag_of_saint_barthelemy",
			FlagOfSaintBarthelemyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_HELENA = REGISTRY.register("flag_of_saint_helena",
			FlagOfSaintHelenaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_KITTS_AND_NEVIS = REGISTRY.register("flag_of_saint_kitts_and_nevis",
			FlagOfSaintKittsAndNevisBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_LUCIA = REGISTRY.register("flag_of_saint_lucia",
			FlagOfSaintLuciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARTIN = REGISTRY.register("flag_of_saint_martin",
			FlagOfSaintMartinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_PIERRE_AND_MIQUELON = REGISTRY.register("flag_of_saint_pierre_and_miquelon",
			FlagOfSaintPierreAndMiquelonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES = REGISTRY
			.register("flag_of_saint_vincent_and_the_grenadines", FlagOfSaintVincentAndTheGrenadinesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAKHA = REGISTRY.register("flag_of_sakha",
			FlagOfSakhaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAMOA = REGISTRY.register("flag_of_samoa",
			FlagOfSamoaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_MARINO = REGISTRY.register("flag_of_san_marino",
			FlagOfSanMarinoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_MARINO_CIVIL = REGISTRY.register("flag_of_san_marino_civil",
			FlagOfSanMarinoCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAO_TOME_AND_PRINCIPE = REGISTRY.register("flag_of_sao_tome_and_principe",
			FlagOfSaoTomeAndPrincipeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SARDINIA = REGISTRY.register("flag_of_sardinia",
			FlagOfSardiniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SARK = REGISTRY.register("flag_of_sark",
			FlagOfSarkBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAUDI_ARABIA = REGISTRY.register("flag_of_saudi_arabia",
			FlagOfSaudiArabiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAUDI_ARABIA_CIVIL = REGISTRY.register("flag_of_saudi_arabia_civil",
			FlagOfSaudiArabiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SCOTLAND = REGISTRY.register("flag_of_scotland",
			FlagOfScotlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SENEGAL = REGISTRY.register("flag_of_senegal",
			FlagOfSenegalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SERBIA = REGISTRY.register("flag_of_serbia",
			FlagOfSerbiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SERBIA_CIVIL = REGISTRY.register("flag_of_serbia_civil",
			FlagOfSerbiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEYCHELLES = REGISTRY.register("flag_of_seychelles",
			FlagOfSeychellesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SIERRA_LEONE = REGISTRY.register("flag_of_sierra_leone",
			FlagOfSierraLeoneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE = REGISTRY.register("flag_of_singapore",
			FlagOfSingaporeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE_CIVIL = REGISTRY.register("flag_of_singapore_civil",
			FlagOfSingaporeCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINT_EUSTATIUS = REGISTRY.register("flag_of_sint_eustatius",
			FlagOfSintEustatiusBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINT_MAARTEN = REGISTRY.register("flag_of_sint_maarten",
			FlagOfSintMaartenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVAKIA = REGISTRY.register("flag_of_slovakia",
			FlagOfSlovakiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVENIA = REGISTRY.register("flag_of_slovenia",
			FlagOfSloveniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVENIA_CIVIL = REGISTRY.register("flag_of_slovenia_civil",
			FlagOfSloveniaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLOVENIA_NAVAL_JACK = REGISTRY.register("flag_of_slovenia_naval_jack",
			FlagOfSloveniaNavalJackBlock::new);
	/**
	 * Static fields initialise in textual order, but that order only decides when each supplier is
	 * queued. The blocks here do not refer to one another, so a new entry can go anywhere in the
	 * list. Its field name and registry path just have to be unique.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOLOMON_ISLANDS = REGISTRY.register("flag_of_solomon_islands",
			FlagOfSolomonIslandsBlock::new);
}
