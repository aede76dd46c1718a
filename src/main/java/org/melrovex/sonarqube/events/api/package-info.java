@NullMarked
package org.melrovex.sonarqube.events.api;

import org.jspecify.annotations.NullMarked;
