// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.entity;

/** Whether an animation is playing, and the tick it started at. */
public class AnimationState {
	private static final int STOPPED = Integer.MIN_VALUE;
	private int startTick = STOPPED;

	public void start(int tick) {
		startTick = tick;
	}

	public void stop() {
		startTick = STOPPED;
	}

	public boolean isStarted() {
		return startTick != STOPPED;
	}

	public int startTick() {
		return startTick;
	}

	/** Starts the animation at tick when the condition holds and it isn't playing yet; stops it when it doesn't hold. */
	public void m_246184_(boolean condition, int tick) {
		if (!condition)
			stop();
		else if (!isStarted())
			start(tick);
	}
}
