// Plain stand-in for brigadier, written from this mod's callers (not the library's code).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node matched by one literal word, with the command it runs (if any) and its child nodes. */
public class LiteralCommandNode<S> {
	private final String literal;
	private final Command<S> command;
	private final Map<String, LiteralCommandNode<S>> children = new LinkedHashMap<>();

	public LiteralCommandNode(String literal, Command<S> command) {
		this.literal = literal;
		this.command = command;
	}

	public String getLiteral() {
		return literal;
	}

	public Command<S> getCommand() {
		return command;
	}

	public LiteralCommandNode<S> getChild(String name) {
		return children.get(name);
	}

	/** A node added under the name of one already there replaces it. */
	public void addChild(LiteralCommandNode<S> node) {
		// Brigadier merges a same-named child into the one already there, keeping both sets of
		// children; this replaces it.
		children.put(node.getLiteral(), node);
	}
}
