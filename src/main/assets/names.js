function textModify(n) { document.querySelectorAll(".app").forEach(function (e) { e.textContent = n; }); }
function setCompany(n) { document.querySelectorAll(".company").forEach(function (e) { e.textContent = n; }); }
