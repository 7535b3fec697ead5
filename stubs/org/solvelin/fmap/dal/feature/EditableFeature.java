/* Stand-in for the host's EditableFeature. */
package org.solvelin.fmap.dal.feature;

import java.util.HashMap;
import java.util.Map;

public class EditableFeature {

  final Feature source;
  final Map<String, Object> values = new HashMap<>();

  EditableFeature(Feature source) {
    this.source = source;
  }

  public void set(String name, Object value) {
    this.values.put(name, value);
  }
}
