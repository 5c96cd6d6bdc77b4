package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAfghanistan2001BlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBengalSultanateBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBukharaEmirateBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCastelBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDouglasBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEgyptKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfForestBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGolcondaSultanateBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHamiltonBMBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHanthawaddyKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIran1852NavalBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIraqKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfJabalShammarEmirateVarBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKarsRepublicBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMempawahKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanBosniaAndHerzegovinaBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanEmpireNavalBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanTripolitaniaBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanTunisiaBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfParthianEmpireBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSafavidIran1501BlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSafavidIranBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintAndrewBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintMartinGGBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintMaryBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintOuenBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintPeterBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintPeterGGBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintPeterPortBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintSampsonBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintSaviourBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintSaviourGGBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSiam1917BlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSpanishNetherlandsBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfStGeorgesBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSyriaKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTimuridEmpireBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTimuridEmpireCatalanAtlasBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTlemcenKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTlemcenKingdomCatalanAtlasBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTlemcenKingdomVarBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfToledoKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTortevalBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTrinityBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfValeBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfZandDynastyBlockEntity;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfZaporozhianSichBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/*
 * Registers the block entity types for the flag blocks, each paired with its block and entity supplier.
 */
public class FlagsThatRepresentModBlockEntities {
	/**
	 * Must stay declared above every field that calls register. Static fields initialise in source
	 * order, so if it were moved lower it would still be null at the first register call, and
	 * class loading would fail with a NullPointerException. Nothing here is registered until this
	 * DeferredRegister is attached to the mod event bus. The namespace string becomes the first
	 * half of every id created here.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "flags_that_represent");
	/**
	 * Each field pairs a registry name, the block of the same flag from
	 * FlagsThatRepresentModBlocks and that flag's entity constructor, and all three must name the
	 * same flag. The compiler checks only the entity class against the supplier, not which block
	 * is passed, so a block from another field would compile and still be wrong. Calling get() on
	 * any of these fields is valid only after registration has run. The registry name is also the
	 * id saved with every placed entity, so renaming it leaves entities in existing worlds without
	 * a matching type when they load.
	 */
	public static final RegistryObject<BlockEntityType<FlagOfSaintMaryBlockEntity>> FLAG_OF_SAINT_MARY = register("flag_of_saint_mary",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARY, FlagOfSaintMaryBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintOuenBlockEntity>> FLAG_OF_SAINT_OUEN = register("flag_of_saint_ouen",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_OUEN, FlagOfSaintOuenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintPeterBlockEntity>> FLAG_OF_SAINT_PETER = register("flag_of_saint_peter",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER, FlagOfSaintPeterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintSaviourBlockEntity>> FLAG_OF_SAINT_SAVIOUR = register("flag_of_saint_saviour",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR, FlagOfSaintSaviourBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfTrinityBlockEntity>> FLAG_OF_TRINITY = register("flag_of_trinity",
			FlagsThatRepresentModBlocks.FLAG_OF_TRINITY, FlagOfTrinityBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfCastelBlockEntity>> FLAG_OF_CASTEL = register("flag_of_castel",
			FlagsThatRepresentModBlocks.FLAG_OF_CASTEL, FlagOfCastelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfForestBlockEntity>> FLAG_OF_FOREST = register("flag_of_forest",
			FlagsThatRepresentModBlocks.FLAG_OF_FOREST, FlagOfForestBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintAndrewBlockEntity>> FLAG_OF_SAINT_ANDREW = register("flag_of_saint_andrew",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_ANDREW, FlagOfSaintAndrewBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintMartinGGBlockEntity>> FLAG_OF_SAINT_MARTIN_GG = register("flag_of_saint_martin_gg",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN_GG, FlagOfSaintMartinGGBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintPeterGGBlockEntity>> FLAG_OF_SAINT_PETER_GG = register("flag_of_saint_peter_gg",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_GG, FlagOfSaintPeterGGBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintPeterPortBlockEntity>> FLAG_OF_SAINT_PETER_PORT = register("flag_of_saint_peter_port",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_PORT, FlagOfSaintPeterPortBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintSampsonBlockEntity>> FLAG_OF_SAINT_SAMPSON = register("flag_of_saint_sampson",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAMPSON, FlagOfSaintSampsonBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSaintSaviourGGBlockEntity>> FLAG_OF_SAINT_SAVIOUR_GG = register("flag_of_saint_saviour_gg",
			FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR_GG, FlagOfSaintSaviourGGBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfTortevalBlockEntity>> FLAG_OF_TORTEVAL = register("flag_of_torteval",
			FlagsThatRepresentModBlocks.FLAG_OF_TORTEVAL, FlagOfTortevalBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfValeBlockEntity>> FLAG_OF_VALE = register("flag_of_vale",
			FlagsThatRepresentModBlocks.FLAG_OF_VALE, FlagOfValeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfDouglasBlockEntity>> FLAG_OF_DOUGLAS = register("flag_of_douglas",
			FlagsThatRepresentModBlocks.FLAG_OF_DOUGLAS, FlagOfDouglasBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfHamiltonBMBlockEntity>> FLAG_OF_HAMILTON_BM = register("flag_of_hamilton_bm",
			FlagsThatRepresentModBlocks.FLAG_OF_HAMILTON_BM, FlagOfHamiltonBMBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfStGeorgesBlockEntity>> FLAG_OF_ST_GEORGES = register("flag_of_st_georges",
			FlagsThatRepresentModBlocks.FLAG_OF_ST_GEORGES, FlagOfStGeorgesBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfAfghanistan2001BlockEntity>> FLAG_OF_AFGHANISTAN_2001 = register("flag_of_afghanistan_2001",
			FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_2001, FlagOfAfghanistan2001BlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfBengalSultanateBlockEntity>> FLAG_OF_BENGAL_SULTANATE = register("flag_of_bengal_sultanate",
			FlagsThatRepresentModBlocks.FLAG_OF_BENGAL_SULTANATE, FlagOfBengalSultanateBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfBukharaEmirateBlockEntity>> FLAG_OF_BUKHARA_EMIRATE = register("flag_of_bukhara_emirate",
			FlagsThatRepresentModBlocks.FLAG_OF_BUKHARA_EMIRATE, FlagOfBukharaEmirateBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfGolcondaSultanateBlockEntity>> FLAG_OF_GOLCONDA_SULTANATE = register("flag_of_golconda_sultanate",
			FlagsThatRepresentModBlocks.FLAG_OF_GOLCONDA_SULTANATE, FlagOfGolcondaSultanateBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfJabalShammarEmirateVarBlockEntity>> FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR = register(
			"flag_of_jabal_shammar_emirate_var", FlagsThatRepresentModBlocks.FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR, FlagOfJabalShammarEmirateVarBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfHanthawaddyKingdomBlockEntity>> FLAG_OF_HANTHAWADDY_KINGDOM = register("flag_of_hanthawaddy_kingdom",
			FlagsThatRepresentModBlocks.FLAG_OF_HANTHAWADDY_KINGDOM, FlagOfHanthawaddyKingdomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfIran1852NavalBlockEntity>> FLAG_OF_IRAN_1852_NAVAL = register("flag_of_iran_1852_naval",
			FlagsThatRepresentModBlocks.FLAG_OF_IRAN_1852_NAVAL, FlagOfIran1852NavalBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfIraqKingdomBlockEntity>> FLAG_OF_IRAQ_KINGDOM = register("flag_of_iraq_kingdom",
			FlagsThatRepresentModBlocks.FLAG_OF_IRAQ_KINGDOM, FlagOfIraqKingdomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfKarsRepublicBlockEntity>> FLAG_OF_KARS_REPUBLIC = register("flag_of_kars_republic",
			FlagsThatRepresentModBlocks.FLAG_OF_KARS_REPUBLIC, FlagOfKarsRepublicBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfMempawahKingdomBlockEntity>> FLAG_OF_MEMPAWAH_KINGDOM = register("flag_of_mempawah_kingdom",
			FlagsThatRepresentModBlocks.FLAG_OF_MEMPAWAH_KINGDOM, FlagOfMempawahKingdomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfOttomanBosniaAndHerzegovinaBlockEntity>> FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA = register(
			"flag_of_ottoman_bosnia_and_herzegovina", FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA, FlagOfOttomanBosniaAndHerzegovinaBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfOttomanEmpireNavalBlockEntity>> FLAG_OF_OTTOMAN_EMPIRE_NAVAL = register("flag_of_ottoman_empire_naval",
			FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL, FlagOfOttomanEmpireNavalBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfOttomanTripolitaniaBlockEntity>> FLAG_OF_OTTOMAN_TRIPOLITANIA = register("flag_of_ottoman_tripolitania",
			FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TRIPOLITANIA, FlagOfOttomanTripolitaniaBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfOttomanTunisiaBlockEntity>> FLAG_OF_OTTOMAN_TUNISIA = register("flag_of_ottoman_tunisia",
			FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TUNISIA, FlagOfOttomanTunisiaBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfParthianEmpireBlockEntity>> FLAG_OF_PARTHIAN_EMPIRE = register("flag_of_parthian_empire",
			FlagsThatRepresentModBlocks.FLAG_OF_PARTHIAN_EMPIRE, FlagOfParthianEmpireBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSafavidIranBlockEntity>> FLAG_OF_SAFAVID_IRAN = register("flag_of_safavid_iran",
			FlagsThatRepresentModBlocks.FLAG_OF_SAFAVID_IRAN, FlagOfSafavidIranBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSafavidIran1501BlockEntity>> FLAG_OF_SAFAVID_IRAN_1501 = register("flag_of_safavid_iran_1501",
			FlagsThatRepresentModBlocks.FLAG_OF_SAFAVID_IRAN_1501, FlagOfSafavidIran1501BlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSpanishNetherlandsBlockEntity>> FLAG_OF_SPANISH_NETHERLANDS = register("flag_of_spanish_netherlands",
			FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_NETHERLANDS, FlagOfSpanishNetherlandsBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSyriaKingdomBlockEntity>> FLAG_OF_SYRIA_KINGDOM = register("flag_of_syria_kingdom",
			FlagsThatRepresentModBlocks.FLAG_OF_SYRIA_KINGDOM, FlagOfSyriaKingdomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfSiam1917BlockEntity>> FLAG_OF_SIAM_1917 = register("flag_of_siam_1917",
			FlagsThatRepresentModBlocks.FLAG_OF_SIAM_1917, FlagOfSiam1917BlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfTimuridEmpireBlockEntity>> FLAG_OF_TIMURID_EMPIRE = register("flag_of_timurid_empire",
			FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE, FlagOfTimuridEmpireBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfTimuridEmpireCatalanAtlasBlockEntity>> FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS = register(
			"flag_of_timurid_empire_catalan_atlas", FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS, FlagOfTimuridEmpireCatalanAtlasBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfToledoKingdomBlockEntity>> FLAG_OF_TOLEDO_KINGDOM = register("flag_of_toledo_kingdom",
			FlagsThatRepresentModBlocks.FLAG_OF_TOLEDO_KINGDOM, FlagOfToledoKingdomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfZandDynastyBlockEntity>> FLAG_OF_ZAND_DYNASTY = register("flag_of_zand_dynasty",
			FlagsThatRepresentModBlocks.FLAG_OF_ZAND_DYNASTY, FlagOfZandDynastyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfZaporozhianSichBlockEntity>> FLAG_OF_ZAPOROZHIAN_SICH = register("flag_of_zaporozhian_sich",
			FlagsThatRepresentModBlocks.FLAG_OF_ZAPOROZHIAN_SICH, FlagOfZaporozhianSichBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfEgyptKingdomBlockEntity>> FLAG_OF_EGYPT_KINGDOM = register("flag_of_egypt_kingdom",
			FlagsThatRepresentModBlocks.FLAG_OF_EGYPT_KINGDOM, FlagOfEgyptKingdomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfTlemcenKingdomBlockEntity>> FLAG_OF_TLEMCEN_KINGDOM = register("flag_of_tlemcen_kingdom",
			FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM, FlagOfTlemcenKingdomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfTlemcenKingdomCatalanAtlasBlockEntity>> FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS = register(
			"flag_of_tlemcen_kingdom_catalan_atlas", FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS, FlagOfTlemcenKingdomCatalanAtlasBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FlagOfTlemcenKingdomVarBlockEntity>> FLAG_OF_TLEMCEN_KINGDOM_VAR = register("flag_of_tlemcen_kingdom_var",
			FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM_VAR, FlagOfTlemcenKingdomVarBlockEntity::new);

	/**
	 * Shared helper for every field above. The type parameter ties the supplier's entity class to
	 * the returned RegistryObject, so a field declared for one entity class cannot be built from
	 * another entity's constructor. The registry name becomes the path under the namespace, for
	 * example "flag_of_vale" is registered as "flags_that_represent:flag_of_vale". It must be a
	 * lowercase resource path, and reusing a name already registered here fails.
	 */
	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The builder runs inside the supplier, so block.get() is called only when Forge fires
		// registration for block entity types, which comes after blocks are registered. Calling
		// block.get() while these static fields initialise would throw, because the block does not
		// exist yet. The built type lists this single block, so only placements of that block can
		// carry this entity.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
