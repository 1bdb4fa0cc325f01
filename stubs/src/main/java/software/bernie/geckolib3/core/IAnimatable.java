// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.core;

public interface IAnimatable { }
