package net.mcreator.flagsthatrepresent.init;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistan2001Block;
import net.mcreator.flagsthatrepresent.block.FlagOfBengalSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBukharaEmirateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastelBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastlebarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfConnachtBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCorkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDerryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDouglasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDroghedaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDublinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDunLaoghaireRathdownBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEgyptKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfForestBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFourProvincesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGolcondaSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrouvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamiltonBMBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHanthawaddyKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIran1852NavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIraqKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJabalShammarEmirateVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKarsRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLeinsterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLisburnBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMempawahKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMunsterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanTripolitaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanTunisiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParthianEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSafavidIran1501Block;
import net.mcreator.flagsthatrepresent.block.FlagOfSafavidIranBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintAndrewBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintBreladeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintClementBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintHelierBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintJohnBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintLawrenceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMartinGGBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMartinJEBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintMaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintOuenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPeterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPeterGGBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintPeterPortBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSampsonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSaviourBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSaviourGGBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSiam1917Block;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishNetherlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStGeorgesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSyriaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThurlesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimuridEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimuridEmpireCatalanAtlasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTlemcenKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTlemcenKingdomCatalanAtlasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTlemcenKingdomVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfToledoKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTortevalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTullamoreBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUlsterBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZandDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZaporozhianSichBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Block registry for the mod's flag blocks.
public class FlagsThatRepresentModBlocks {
	/**
	 * Every entry below is registered in the "flags_that_represent" namespace, so its full block
	 * id is, for example, "flags_that_represent:flag_of_bray". This field must stay above the
	 * first register call. Static initializers run in the order they are written, and Java rejects
	 * a forward reference to REGISTRY from an earlier initializer. The register only collects
	 * suppliers here. Blocks are built when Forge fires the block registry event for this
	 * register, which happens only if REGISTRY has been attached to the mod event bus.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * The string is the id the game saves and syncs, not the Java field name. Renaming it leaves
	 * blocks already placed in existing worlds without a matching entry. The block's blockstate,
	 * model and translation key are also looked up by this same name. ResourceLocation paths allow
	 * only lowercase letters, digits and a few punctuation marks, so mixed case or spaces fail at
	 * class initialization. FlagOfBrayBlock::new is not called here. Calling FLAG_OF_BRAY.get()
	 * before the registry event has filled it in throws instead of returning a block.
	 */
	public static final RegistryObject<Block> FLAG_OF_BRAY = REGISTRY.register("flag_of_bray", FlagOfBrayBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTLEBAR = REGISTRY.register("flag_of_castlebar", FlagOfCastlebarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CONNACHT = REGISTRY.register("flag_of_connacht", FlagOfConnachtBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORK = REGISTRY.register("flag_of_cork", FlagOfCorkBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DERRY = REGISTRY.register("flag_of_derry", FlagOfDerryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DROGHEDA = REGISTRY.register("flag_of_drogheda", FlagOfDroghedaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DUBLIN = REGISTRY.register("flag_of_dublin", FlagOfDublinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DUN_LAOGHAIRE_RATHDOWN = REGISTRY.register("flag_of_dun_laoghaire_rathdown", FlagOfDunLaoghaireRathdownBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FOUR_PROVINCES = REGISTRY.register("flag_of_four_provinces", FlagOfFourProvincesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LEINSTER = REGISTRY.register("flag_of_leinster", FlagOfLeinsterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LISBURN = REGISTRY.register("flag_of_lisburn", FlagOfLisburnBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MUNSTER = REGISTRY.register("flag_of_munster", FlagOfMunsterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NEWRY = REGISTRY.register("flag_of_newry", FlagOfNewryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THURLES = REGISTRY.register("flag_of_thurles", FlagOfThurlesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TULLAMORE = REGISTRY.register("flag_of_tullamore", FlagOfTullamoreBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ULSTER = REGISTRY.register("flag_of_ulster", FlagOfUlsterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GROUVILLE = REGISTRY.register("flag_of_grouville", FlagOfGrouvilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_BRELADE = REGISTRY.register("flag_of_saint_brelade", FlagOfSaintBreladeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_CLEMENT = REGISTRY.register("flag_of_saint_clement", FlagOfSaintClementBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_HELIER = REGISTRY.register("flag_of_saint_helier", FlagOfSaintHelierBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_JOHN = REGISTRY.register("flag_of_saint_john", FlagOfSaintJohnBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_LAWRENCE = REGISTRY.register("flag_of_saint_lawrence", FlagOfSaintLawrenceBlock::new);
	/**
	 * The "_je" suffix here and the "_gg" suffix on FLAG_OF_SAINT_MARTIN_GG give two blocks
	 * sharing a place name distinct ids. Dropping either suffix collides with the other entry.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARTIN_JE = REGISTRY.register("flag_of_saint_martin_je", FlagOfSaintMartinJEBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARY = REGISTRY.register("flag_of_saint_mary", FlagOfSaintMaryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_OUEN = REGISTRY.register("flag_of_saint_ouen", FlagOfSaintOuenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_PETER = REGISTRY.register("flag_of_saint_peter", FlagOfSaintPeterBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAVIOUR = REGISTRY.register("flag_of_saint_saviour", FlagOfSaintSaviourBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINITY = REGISTRY.register("flag_of_trinity", FlagOfTrinityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTEL = REGISTRY.register("flag_of_castel", FlagOfCastelBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FOREST = REGISTRY.register("flag_of_forest", FlagOfForestBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_ANDREW = REGISTRY.register("flag_of_saint_andrew", FlagOfSaintAndrewBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_MARTIN_GG = REGISTRY.register("flag_of_saint_martin_gg", FlagOfSaintMartinGGBlock::new);
	/**
	 * A plain "flag_of_saint_peter" is already registered above. Two identical names in one
	 * DeferredRegister are rejected as a duplicate registration, so the "_gg" suffix is what keeps
	 * these two blocks apart.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAINT_PETER_GG = REGISTRY.register("flag_of_saint_peter_gg", FlagOfSaintPeterGGBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_PETER_PORT = REGISTRY.register("flag_of_saint_peter_port", FlagOfSaintPeterPortBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAMPSON = REGISTRY.register("flag_of_saint_sampson", FlagOfSaintSampsonBlock::new);
	/**
	 * This pairs with FLAG_OF_SAINT_SAVIOUR in the same way. The unsuffixed name is taken, so this
	 * entry needs the "_gg" ending to register.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAVIOUR_GG = REGISTRY.register("flag_of_saint_saviour_gg", FlagOfSaintSaviourGGBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TORTEVAL = REGISTRY.register("flag_of_torteval", FlagOfTortevalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALE = REGISTRY.register("flag_of_vale", FlagOfValeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DOUGLAS = REGISTRY.register("flag_of_douglas", FlagOfDouglasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAMILTON_BM = REGISTRY.register("flag_of_hamilton_bm", FlagOfHamiltonBMBlock::new);
	/**
	 * The "st_" prefix is part of the id as written. It is not normalised to "saint_", so it does
	 * not clash with the saint_ entries, and lookups must use it exactly.
	 */
	public static final RegistryObject<Block> FLAG_OF_ST_GEORGES = REGISTRY.register("flag_of_st_georges", FlagOfStGeorgesBlock::new);
	/**
	 * Digits are valid in a registry path, so a year can sit in the name as
	 * "flag_of_afghanistan_2001" with no escaping.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN_2001 = REGISTRY.register("flag_of_afghanistan_2001", FlagOfAfghanistan2001Block::new);
	public static final RegistryObject<Block> FLAG_OF_BENGAL_SULTANATE = REGISTRY.register("flag_of_bengal_sultanate", FlagOfBengalSultanateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BUKHARA_EMIRATE = REGISTRY.register("flag_of_bukhara_emirate", FlagOfBukharaEmirateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GOLCONDA_SULTANATE = REGISTRY.register("flag_of_golconda_sultanate", FlagOfGolcondaSultanateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR = REGISTRY.register("flag_of_jabal_shammar_emirate_var", FlagOfJabalShammarEmirateVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HANTHAWADDY_KINGDOM = REGISTRY.register("flag_of_hanthawaddy_kingdom", FlagOfHanthawaddyKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IRAN_1852_NAVAL = REGISTRY.register("flag_of_iran_1852_naval", FlagOfIran1852NavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IRAQ_KINGDOM = REGISTRY.register("flag_of_iraq_kingdom", FlagOfIraqKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KARS_REPUBLIC = REGISTRY.register("flag_of_kars_republic", FlagOfKarsRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MEMPAWAH_KINGDOM = REGISTRY.register("flag_of_mempawah_kingdom", FlagOfMempawahKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA = REGISTRY.register("flag_of_ottoman_bosnia_and_herzegovina", FlagOfOttomanBosniaAndHerzegovinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_NAVAL = REGISTRY.register("flag_of_ottoman_empire_naval", FlagOfOttomanEmpireNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_TRIPOLITANIA = REGISTRY.register("flag_of_ottoman_tripolitania", FlagOfOttomanTripolitaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_TUNISIA = REGISTRY.register("flag_of_ottoman_tunisia", FlagOfOttomanTunisiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARTHIAN_EMPIRE = REGISTRY.register("flag_of_parthian_empire", FlagOfParthianEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAFAVID_IRAN = REGISTRY.register("flag_of_safavid_iran", FlagOfSafavidIranBlock::new);
	/**
	 * This is a separate id from "flag_of_safavid_iran" above. The trailing "_1501" is what
	 * distinguishes the two, so both must keep their exact strings for saved blocks to resolve.
	 */
	public static final RegistryObject<Block> FLAG_OF_SAFAVID_IRAN_1501 = REGISTRY.register("flag_of_safavid_iran_1501", FlagOfSafavidIran1501Block::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_NETHERLANDS = REGISTRY.register("flag_of_spanish_netherlands", FlagOfSpanishNetherlandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA_KINGDOM = REGISTRY.register("flag_of_syria_kingdom", FlagOfSyriaKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SIAM_1917 = REGISTRY.register("flag_of_siam_1917", FlagOfSiam1917Block::new);
	public static final RegistryObject<Block> FLAG_OF_TIMURID_EMPIRE = REGISTRY.register("flag_of_timurid_empire", FlagOfTimuridEmpireBlock::new);
	/**
	 * This is a distinct entry from FLAG_OF_TIMURID_EMPIRE. Each variant suffix yields its own
	 * block and its own set of asset files keyed by the full name.
	 */
	public static final RegistryObject<Block> FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS = REGISTRY.register("flag_of_timurid_empire_catalan_atlas", FlagOfTimuridEmpireCatalanAtlasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOLEDO_KINGDOM = REGISTRY.register("flag_of_toledo_kingdom", FlagOfToledoKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZAND_DYNASTY = REGISTRY.register("flag_of_zand_dynasty", FlagOfZandDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZAPOROZHIAN_SICH = REGISTRY.register("flag_of_zaporozhian_sich", FlagOfZaporozhianSichBlock::new);
	/**
	 * The entries are not kept in alphabetical or grouped order. A new flag can be added anywhere
	 * in this class as long as its name is unique and its field comes after REGISTRY.
	 */
	public static final RegistryObject<Block> FLAG_OF_EGYPT_KINGDOM = REGISTRY.register("flag_of_egypt_kingdom", FlagOfEgyptKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TLEMCEN_KINGDOM = REGISTRY.register("flag_of_tlemcen_kingdom", FlagOfTlemcenKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS = REGISTRY.register("flag_of_tlemcen_kingdom_catalan_atlas", FlagOfTlemcenKingdomCatalanAtlasBlock::new);
	/**
	 * The three Tlemcen entries share a prefix but are three independent blocks. Each needs its
	 * own block class, assets and translation, since nothing here derives one from another.
	 */
	public static final RegistryObject<Block> FLAG_OF_TLEMCEN_KINGDOM_VAR = REGISTRY.register("flag_of_tlemcen_kingdom_var", FlagOfTlemcenKingdomVarBlock::new);
}
