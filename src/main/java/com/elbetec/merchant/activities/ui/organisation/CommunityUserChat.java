/*
 * Declares an empty class with no fields or methods.
 */
package com.elbetec.merchant.activities.ui.organisation;

public class CommunityUserChat {
}
