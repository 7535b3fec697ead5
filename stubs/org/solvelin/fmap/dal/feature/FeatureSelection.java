/* Stand-in for the host's FeatureSelection. */
package org.solvelin.fmap.dal.feature;

import java.util.LinkedHashSet;
import java.util.Set;

public class FeatureSelection {

  private final Set<Feature> features = new LinkedHashSet<>();

  public void select(Feature feature) {
    this.features.add(feature);
  }

  public Feature first() {
    return this.features.isEmpty() ? null : this.features.iterator().next();
  }

  public boolean isEmpty() {
    return this.features.isEmpty();
  }
}
