/*
 * Has a single constant, so NONE is the only choice a caller of setupContent can pass.
 */
package com.ZalvaLin.ForMass;

/**
 * How LifecycleHelper.setupContent arranges a page's content layout; NONE leaves it as laid out.
 */
public enum LayoutMode
{
	NONE
}
