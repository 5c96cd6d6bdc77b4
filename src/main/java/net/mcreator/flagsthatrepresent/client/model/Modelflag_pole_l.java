/*
 * Describes a pole with a long flag and turns it into drawable parts. createBodyLayer builds the
 * named part tree, and the constructor takes the baked root of that same tree and fetches each
 * part by name, so names and parents must agree in both. Unlike Modelflag_pole and
 * Modelflag_pole_long, the flag chain hangs from an empty group, fulflag, rather than straight
 * from full, which lets the whole flag be posed apart from the bars. Everything is drawn from full
 * and nothing is posed per frame.
 */
package net.mcreator.flagsthatrepresent.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Flag pole model with a fifteen-segment flag chain held by fulflag, beside a four-segment pole
 * under bars, all under a single root part named full.
 */
public class Modelflag_pole_l<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("flags_that_represent", "modelflag_pole_l"), "main");
	public final ModelPart full;
	/**
	 * Has no box and sits at full's origin, so it adds no geometry and moves nothing until posed;
	 * posing it moves flag1 to flag15 together but leaves the bars alone.
	 */
	public final ModelPart fulflag;
	/**
	 * Groups the four pole segments as a sibling of fulflag under full.
	 */
	public final ModelPart bars;
	public final ModelPart bar1;
	public final ModelPart bar2;
	public final ModelPart bar3;
	public final ModelPart bar4;
	public final ModelPart flag1;
	public final ModelPart flag2;
	public final ModelPart flag3;
	public final ModelPart flag4;
	public final ModelPart flag5;
	public final ModelPart flag6;
	public final ModelPart flag7;
	public final ModelPart flag8;
	public final ModelPart flag9;
	public final ModelPart flag10;
	public final ModelPart flag11;
	public final ModelPart flag12;
	public final ModelPart flag13;
	public final ModelPart flag14;
	public final ModelPart flag15;

	public Modelflag_pole_l(ModelPart root) {
		this.full = root.m_171324_("full");
		// fulflag and bars are both fetched from full, and flag1 from fulflag; fetching flag1 from
		// full, as the other two flag models do, would not find it here.
		this.fulflag = this.full.m_171324_("fulflag");
		this.bars = this.full.m_171324_("bars");
		this.bar1 = this.bars.m_171324_("bar1");
		this.bar2 = this.bars.m_171324_("bar2");
		this.bar3 = this.bars.m_171324_("bar3");
		this.bar4 = this.bars.m_171324_("bar4");
		// The flag strips form a chain, each the child of the one before.
		this.flag1 = this.fulflag.m_171324_("flag1");
		this.flag2 = this.flag1.m_171324_("flag2");
		this.flag3 = this.flag2.m_171324_("flag3");
		this.flag4 = this.flag3.m_171324_("flag4");
		this.flag5 = this.flag4.m_171324_("flag5");
		this.flag6 = this.flag5.m_171324_("flag6");
		this.flag7 = this.flag6.m_171324_("flag7");
		this.flag8 = this.flag7.m_171324_("flag8");
		this.flag9 = this.flag8.m_171324_("flag9");
		this.flag10 = this.flag9.m_171324_("flag10");
		this.flag11 = this.flag10.m_171324_("flag11");
		this.flag12 = this.flag11.m_171324_("flag12");
		this.flag13 = this.flag12.m_171324_("flag13");
		this.flag14 = this.flag13.m_171324_("flag14");
		// Each fetch starts from the strip before it, so flag15 is reachable only after flag1 to
		// flag14 and these lines cannot be reordered.
		this.flag15 = this.flag14.m_171324_("flag15");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// full is 24 down from the mesh origin with no box; the pole therefore runs from y 24 up
		// to y 8, and every other offset is relative to full.
		PartDefinition full = partdefinition.m_171599_("full", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition bars = full.m_171599_("bars", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The four bar segments are stacked 4 units apart, each 4 tall, as on Modelflag_pole_nepal.
		PartDefinition bar1 = bars.m_171599_("bar1", CubeListBuilder.m_171558_().m_171514_(90, 18).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The four bar boxes form an unbroken column 16 tall, x and z from -1 to 1, and the strips
		// start at its face at x 1.
		PartDefinition bar2 = bars.m_171599_("bar2", CubeListBuilder.m_171558_().m_171514_(90, 12).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, 0.0F));

		PartDefinition bar3 = bars.m_171599_("bar3", CubeListBuilder.m_171558_().m_171514_(90, 6).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -8.0F, 0.0F));

		PartDefinition bar4 = bars.m_171599_("bar4", CubeListBuilder.m_171558_().m_171514_(90, 0).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// A zero offset places flag1 exactly where it would sit directly under full.
		PartDefinition fulflag = full.m_171599_("fulflag", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// flag1 is centred 8 units up the pole, and each later strip is offset 2 along x from its parent.
		PartDefinition flag1 = fulflag.m_171599_("flag1", CubeListBuilder.m_171558_().m_171514_(84, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -8.0F, 0.0F));

		// Worked chain: each 2-wide strip starts at its own x origin, so flag1 covers x 1 to 3,
		// flag2 3 to 5, and strip n starts at 1 + 2(n − 1); every strip is 12 tall, spanning y -14
		// to -2 relative to full.
		PartDefinition flag2 = flag1.m_171599_("flag2", CubeListBuilder.m_171558_().m_171514_(78, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag3 = flag2.m_171599_("flag3", CubeListBuilder.m_171558_().m_171514_(72, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag4 = flag3.m_171599_("flag4", CubeListBuilder.m_171558_().m_171514_(66, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag5 = flag4.m_171599_("flag5", CubeListBuilder.m_171558_().m_171514_(60, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		// flag6 starts at x 11 and takes texture column u 54; columns fall by 6 per strip from u
		// 84 at flag1, matching each 2×12×1 box's 6-wide unwrap.
		PartDefinition flag6 = flag5.m_171599_("flag6", CubeListBuilder.m_171558_().m_171514_(54, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag7 = flag6.m_171599_("flag7", CubeListBuilder.m_171558_().m_171514_(48, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag8 = flag7.m_171599_("flag8", CubeListBuilder.m_171558_().m_171514_(42, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag9 = flag8.m_171599_("flag9", CubeListBuilder.m_171558_().m_171514_(36, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		// flag10: x origin 1 + 2 × 9 = 19 from fulflag, texture column 84 − 6 × 9 = 30.
		PartDefinition flag10 = flag9.m_171599_("flag10", CubeListBuilder.m_171558_().m_171514_(30, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag11 = flag10.m_171599_("flag11", CubeListBuilder.m_171558_().m_171514_(24, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag12 = flag11.m_171599_("flag12", CubeListBuilder.m_171558_().m_171514_(18, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag13 = flag12.m_171599_("flag13", CubeListBuilder.m_171558_().m_171514_(12, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		PartDefinition flag14 = flag13.m_171599_("flag14", CubeListBuilder.m_171558_().m_171514_(6, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		// flag15 ends the chain, covering x 29 to 31 so the whole flag is 30 wide, and takes
		// column u 0; no part hangs from it.
		PartDefinition flag15 = flag14.m_171599_("flag15", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(0.0F, -6.0F, -0.5F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		// 108 by 48 covers every box: strips end at u 84 + 6 = 90, where the bars begin, and a
		// bar's 8-wide unwrap reaches u 98; strips at v 26 run 13 rows to v 39, and the bar rows
		// run to v 24.
		return LayerDefinition.m_171565_(meshdefinition, 108, 48);
	}

	/**
	 * The pose is fixed, so nothing is changed per frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * All parts descend from full, so only full is passed here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Tint and alpha pass through unchanged, so they apply to pole and flag alike.
		full.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
