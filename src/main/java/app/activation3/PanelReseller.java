/*
 * Holds a reseller's name, logo URL, contact, whatsapp, email and website as one value, with
 * equals, hashCode and toString over all six fields in that order.
 */
package app.activation3;

import app.search.MessageBuilder;
import m0.HashUtils;
import u9.Intrinsics;

public final class PanelReseller {

   public final String name;
   public final String logoUrl;
   public final String contact;
   public final String whatsapp;
   public final String email;
   public final String website;

   /**
    * Nothing is checked here; hashCode calls name.hashCode() and website.hashCode() directly, so
    * those two must be non-null for an instance to be hashed.
    */
   public PanelReseller(String name, String logoUrl, String contact, String whatsapp, String email, String website) {
      this.name = name;
      this.logoUrl = logoUrl;
      this.contact = contact;
      this.whatsapp = whatsapp;
      this.email = email;
      this.website = website;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PanelReseller)) {
         return false;
      } else {
         PanelReseller reseller = (PanelReseller)other;
         // Fields are compared in declaration order through Intrinsics.a, returning false at the
         // first mismatch.
         if (!Intrinsics.a(this.name, reseller.name)) {
            return false;
         } else if (!Intrinsics.a(this.logoUrl, reseller.logoUrl)) {
            return false;
         } else if (!Intrinsics.a(this.contact, reseller.contact)) {
            return false;
         } else if (!Intrinsics.a(this.whatsapp, reseller.whatsapp)) {
            return false;
         } else if (!Intrinsics.a(this.email, reseller.email)) {
            return false;
         } else {
            return Intrinsics.a(this.website, reseller.website);
         }
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      // Starts from the name's hash times 31 and folds in logoUrl, contact, whatsapp and email
      // through HashUtils.m; the website's hash is added last.
      int partial = HashUtils.m(HashUtils.m(HashUtils.m(HashUtils.m(nameHash * 31, 31, this.logoUrl), 31, this.contact), 31, this.whatsapp), 31, this.email);
      return this.website.hashCode() + partial;
   }

   @Override
   public final String toString() {
      // The output lists all six fields in declaration order, as PanelReseller(name=...,
      // logoUrl=..., ..., website=...).
      StringBuilder builder = MessageBuilder.F("PanelReseller(name=", this.name, ", logoUrl=", this.logoUrl, ", contact=");
      builder.append(this.contact);
      builder.append(", whatsapp=");
      builder.append(this.whatsapp);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", website=");
      builder.append(this.website);
      builder.append(")");
      return builder.toString();
   }
}
