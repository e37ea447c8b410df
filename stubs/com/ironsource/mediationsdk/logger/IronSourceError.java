// Stand-in for the ironSource SDK's error type; its stand-in never fails, so it holds nothing.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
